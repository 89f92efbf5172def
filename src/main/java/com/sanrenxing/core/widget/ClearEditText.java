/*
 * The view watches its own text. updateClearIcon runs after construction, on every focus change
 * and on every text change. It puts a grey 16dp circle in the right compound slot only when the
 * field is focused and non-empty. Lifting a finger over that right area clears the text, which in
 * turn hides the circle again.
 */
package com.sanrenxing.core.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * EditText with a clear button at its end while it holds text and has focus.
 */
public class ClearEditText extends EditText implements TextWatcher {
    public final Drawable clearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(0xFFCCCCCC);
        // 16dp in pixels: at density 2 the circle is 32 by 32.
        int size = (int) (16 * context.getResources().getDisplayMetrics().density);
        drawable.setSize(size, size);
        // Bounds must be set because setCompoundDrawables draws with the drawable's own bounds.
        drawable.setBounds(0, 0, size, size);
        this.clearDrawable = drawable;
        this.addTextChangedListener(this);
        this.updateClearIcon();
    }

    public final void updateClearIcon() {
        Drawable[] drawables = this.getCompoundDrawables();
        boolean visible = this.isFocused() && this.getText() != null && this.getText().length() > 0;
        // The left, top and bottom drawables are kept; only the right slot, index 2, is switched.
        this.setCompoundDrawables(drawables[0], drawables[1], visible ? this.clearDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        this.updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch counts only when the circle is showing and lies within its width inside the
        // right padding: width 600, padding 20 and icon 32 mean x above 548.
        if (event.getAction() == MotionEvent.ACTION_UP && this.getCompoundDrawables()[2] != null
                && event.getX() > this.getWidth() - this.getPaddingRight() - this.clearDrawable.getIntrinsicWidth()) {
            this.setText("");
            // The event is consumed here, so EditText's own touch handling is skipped for it.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (this.clearDrawable != null) {
            this.updateClearIcon();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
