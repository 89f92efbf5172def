/*
 * Five half-step rating cells, drawn as circles. setMark rounds and clamps the value, and
 * onMeasure asks for five 20dp cells with 4dp gaps. onDraw paints each cell grey and overlays gold
 * clipped to its share of the mark. Touches turn the finger's x position into a mark.
 */
package com.sanrenxing.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars; the mark (0 to 5, in halves) is drawn filled and set by touch.
 */
public class StarView extends View {
    public static final int STAR_COUNT = 5;
    public float mark;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.fillPaint.setColor(0xFFFFB300);
        this.emptyPaint.setColor(0xFFE0E0E0);
    }

    public final float getMark() {
        return this.mark;
    }

    public final void setMark(float mark) {
        // Rounded to the nearest half, then clamped to 0..5: 3.3 becomes 3.5, 7 becomes 5 and -1
        // becomes 0.
        this.mark = Math.max(0.0F, Math.min(STAR_COUNT, Math.round(mark * 2) / 2.0F));
        this.invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = this.getResources().getDisplayMetrics().density;
        int size = (int) (20 * density);
        int gap = (int) (4 * density);
        // resolveSize applies the parent's limits; at density 2 the wish is 5 * 40 + 4 * 8 = 232
        // wide and 40 high.
        this.setMeasuredDimension(resolveSize(STAR_COUNT * size + (STAR_COUNT - 1) * gap, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing splits the actual width into five equal cells and ignores the measured gaps.
        float cell = this.getWidth() / (float) STAR_COUNT;
        float radius = Math.min(cell, this.getHeight()) / 2.0F * 0.9F;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = cell * i + cell / 2.0F;
            float cy = this.getHeight() / 2.0F;
            canvas.drawCircle(cx, cy, radius, this.emptyPaint);
            // The filled share of cell i: with mark 2.5, cells 0 and 1 are full, cell 2 is half
            // filled and cells 3 and 4 are empty.
            float fill = Math.max(0.0F, Math.min(1.0F, this.mark - i));
            if (fill > 0) {
                // save and restore keep the clip from carrying over to the next cell.
                canvas.save();
                canvas.clipRect(cx - radius, cy - radius, cx - radius + 2 * radius * fill, cy + radius);
                canvas.drawCircle(cx, cy, radius, this.fillPaint);
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A width of 0 would divide by zero below.
        if (!this.isEnabled() || this.getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // Width 250 and x 60 give 60 / 250 * 10 = 2.4, rounded up to 3, so the mark is 1.5; an
            // x past the width is clamped to 5 by setMark.
            this.setMark((float) Math.ceil(event.getX() / this.getWidth() * STAR_COUNT * 2) / 2.0F);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
