/*
 * Keeps the width the ImageView measures and replaces the height with width times ratio.
 */
package com.sanrenxing.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose height follows its width at a fixed ratio (height / width) when one is set.
 */
public class RatioImageView extends ImageView {
    public float ratio;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setRatio(float ratio) {
        this.ratio = ratio;
        // requestLayout makes the new ratio take effect on the next measure.
        this.requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A ratio of 0, the default, or below keeps the normal measurement. With width 300 and
        // ratio 0.5 the height becomes 150, whatever heightMeasureSpec allowed.
        if (this.ratio > 0) {
            int width = this.getMeasuredWidth();
            this.setMeasuredDimension(width, (int) (width * this.ratio));
        }
    }
}
