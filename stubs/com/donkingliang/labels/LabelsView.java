// Stand-in for LabelsView (com.donkingliang.labels.LabelsView): a wrapping row of text labels the
// user can tap to select. Selection is multiple (tap toggles); getSelectLabels() gives the selected
// positions in order.
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LabelsView extends ViewGroup {
    private final List<Integer> selected = new ArrayList<>();
    private final int spacing;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        // XML attributes go only to ViewGroup; the text size, colours, background, padding and
        // spacing the library reads from them are fixed here (14sp, orange or grey, 8dp).
        super(context, attrs);
        spacing = dp(8);
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        selected.clear();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            TextView label = new TextView(getContext());
            label.setText(labels.get(i));
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            label.setPadding(dp(12), dp(5), dp(12), dp(5));
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position);
                }
            });
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            paint(label, false);
        }
    }

    public void setSelects(int... positions) {
        selected.clear();
        for (int i = 0; i < getChildCount(); i++) {
            paint((TextView) getChildAt(i), false);
        }
        if (positions != null) {
            for (int position : positions) {
                if (position >= 0 && position < getChildCount() && !selected.contains(position)) {
                    selected.add(position);
                    paint((TextView) getChildAt(position), true);
                }
            }
        }
    }

    public List<Integer> getSelectLabels() {
        List<Integer> positions = new ArrayList<>(selected);
        Collections.sort(positions);
        return positions;
    }

    private void toggle(int position) {
        Integer key = position;
        boolean select = !selected.contains(key);
        if (select) {
            selected.add(key);
        } else {
            selected.remove(key);
        }
        paint((TextView) getChildAt(position), select);
    }

    private void paint(TextView label, boolean isSelected) {
        label.setSelected(isSelected);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(14));
        background.setStroke(dp(1), isSelected ? Color.rgb(255, 140, 0) : Color.GRAY);
        background.setColor(isSelected ? Color.rgb(255, 243, 224) : Color.WHITE);
        label.setBackground(background);
        label.setTextColor(isSelected ? Color.rgb(255, 140, 0) : Color.DKGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (!unbounded && x > 0 && x + w > maxWidth) {
                height += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            x += w + spacing;
            widest = Math.max(widest, x - spacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight;
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                y += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
