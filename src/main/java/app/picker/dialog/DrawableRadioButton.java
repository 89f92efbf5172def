/*
 * A radio button whose compound drawables on all four sides are drawn as squares of drawableSize
 * pixels. The three-argument constructor reads the size and the four drawables from the
 * CustomRadioButton styleable. It applies them through the overridden
 * setCompoundDrawablesWithIntrinsicBounds, which sets square bounds instead of intrinsic ones. The
 * drawable setters only store a field, and only setDrawableSize re-applies the stored drawables.
 * findCachedView and clearCache keep a lazily created id-to-view map.
 */
package app.picker.dialog;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.base.core.R;

import android.support.v7.widget.AppCompatRadioButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

public final class DrawableRadioButton extends AppCompatRadioButton {
    public HashMap viewCache;
    /**
     * Side length in pixels for every compound drawable. It stays 0 unless the drawableSizes
     * attribute or setDrawableSize sets it, and a size of 0 gives the drawables empty bounds.
     */
    public int drawableSize;
    @Nullable
    public Drawable drawableTop;

    /**
     * Only stores the drawable; it appears on the view after the next setDrawableSize call.
     */
    public final void setDrawableTop(@Nullable Drawable drawable) {
        this.drawableTop = drawable;
    }
    @Nullable
    public Drawable drawableBottom;

    @Nullable
    public final Drawable getDrawableRight() {
        return this.drawableRight;
    }

    @Nullable
    public Drawable drawableRight;
    @Nullable
    public Drawable drawableLeft;

    @Nullable
    public final Drawable getDrawableBottom() {
        return this.drawableBottom;
    }

    public final void setDrawableBottom(@Nullable Drawable drawable) {
        this.drawableBottom = drawable;
    }


    @Nullable
    public final Drawable getDrawableLeft() {
        return this.drawableLeft;
    }

    public final void setDrawableLeft(@Nullable Drawable drawable) {
        this.drawableLeft = drawable;
    }


    @Nullable
    public final Drawable getDrawableTop() {
        return this.drawableTop;
    }

    // Arguments arrive as left, top, right, bottom, as in TextView; all are sized to drawableSize.
    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        // The bounds replace the intrinsic size, so with drawableSize 50 a 24-by-48 image is drawn
        // in a 50-by-50 box.
        if (left != null) {
            left.setBounds(0, 0, this.drawableSize, this.drawableSize);
        }

        if (right != null) {
            right.setBounds(0, 0, this.drawableSize, this.drawableSize);
        }

        if (top != null) {
            top.setBounds(0, 0, this.drawableSize, this.drawableSize);
        }

        if (bottom != null) {
            bottom.setBounds(0, 0, this.drawableSize, this.drawableSize);
        }

        // Null sides are allowed and stay empty.
        this.setCompoundDrawables(left, top, right, bottom);
    }
    /**
     * Re-applies the four stored drawables at the new size; this is the only method that pushes
     * the setters' values to the view.
     */
    public final void setDrawableSize(int size) {
        this.drawableSize = size;
        this.setCompoundDrawablesWithIntrinsicBounds(this.drawableLeft, this.drawableTop, this.drawableRight, this.drawableBottom);
    }

    public final void setDrawableRight(@Nullable Drawable drawable) {
        this.drawableRight = drawable;
    }

    /**
     * Mask bit 2 replaces attrs with null and bit 4 replaces defStyle with 0; bit 1 would be
     * context, which has no default.
     */
    public DrawableRadioButton(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    @JvmOverloads
    public DrawableRadioButton(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkParameterIsNotNull(context, "context");

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomRadioButton);

        int n = a.getIndexCount();
        // getIndex walks only attributes that carry a value, so absent ones leave their fields
        // unchanged: null drawables and a size of 0.
        for (int i = 0; i < n; ++i) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.CustomRadioButton_drawableSizes)
                drawableSize = a.getDimensionPixelSize(attr, 50);
            else if (attr == R.styleable.CustomRadioButton_drawableTop)
                drawableTop = a.getDrawable(attr);
            else if (attr == R.styleable.CustomRadioButton_drawableBottom)
                drawableBottom = a.getDrawable(attr);
            else if (attr == R.styleable.CustomRadioButton_drawableRight)
                drawableRight = a.getDrawable(attr);
            else if (attr == R.styleable.CustomRadioButton_drawableLeft)
                drawableLeft = a.getDrawable(attr);
        }

        // recycle returns the TypedArray to the framework, so it comes after the last read, and a
        // is not used again.
        a.recycle();

        this.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);

    }

    @JvmOverloads
    public DrawableRadioButton(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, giving the call (context, null, 0).
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    @JvmOverloads
    public DrawableRadioButton(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 keeps attrs and sets defStyle to 0.
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    /**
     * Creates the map on first use. A view that findViewById can't find is looked up again on
     * every call, because a stored null reads back the same as a missing key.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view;
        if ((view = (View) this.viewCache.get(viewId)) == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    /**
     * Empties the map but keeps it; does nothing if findCachedView was never called.
     */
    public void clearCache() {
        HashMap cache;
        if ((cache = this.viewCache) != null) {
            cache.clear();
        }

    }
}
