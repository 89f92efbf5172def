package zalvotra.dzxw.vip.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0h\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0007\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010 \n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\t\n\u0002\b\r\u0018\0 /2\u00020\u00012\u00020\u0002:\u0002/0B\u000f\b\u0016\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005B\u0019\u0012\b\u0010\u0006\u001a\u0004\u0018\u00010\u0004\u0012\b\u0010\u0007\u001a\u0004\u0018\u00010\b\u00a2\u0006\u0002\u0010\tJ\f\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u001b0\u001dJ\b\u0010\u001e\u001a\u00020\u001fH\u0016J\b\u0010 \u001a\u00020!H\u0014J\u000e\u0010\"\u001a\u00020!2\u0006\u0010#\u001a\u00020$J\u000e\u0010%\u001a\u00020!2\u0006\u0010\u0010\u001a\u00020\u0011J\u001e\u0010&\u001a\u00020!2\u0006\u0010'\u001a\u00020\u00172\u0006\u0010(\u001a\u00020\u000b2\u0006\u0010\u0018\u001a\u00020\u000bJ\u0014\u0010)\u001a\u00020!2\f\u0010*\u001a\b\u0012\u0004\u0012\u00020\u001b0\u001aJ\u000e\u0010+\u001a\u00020!2\u0006\u0010,\u001a\u00020$J\u0006\u0010-\u001a\u00020!J\u0006\u0010.\u001a\u00020!R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0011\u0010\f\u001a\u00020\r8F\u00a2\u0006\u0006\u001a\u0004\b\f\u0010\u000eR\u0011\u0010\u000f\u001a\u00020\r8F\u00a2\u0006\u0006\u001a\u0004\b\u000f\u0010\u000eR\u0010\u0010\u0010\u001a\u0004\u0018\u00010\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0006\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0012\u001a\u0004\u0018\u00010\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0016\u001a\u00020\u0017X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0018\u001a\u00020\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u001b0\u001aX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u00061", d2 = {"Lyanxizao/dzxw/vip/home/VerticalTextview;",
        "Landroid/widget/TextSwitcher;", "Landroid/widget/ViewSwitcher$ViewFactory;", "context",
        "Landroid/content/Context;", "(Landroid/content/Context;)V", "mContext", "attrs", "Landroid/util/AttributeSet;",
        "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "currentId", "", "isPause", "", "()Z", "isScroll",
        "itemClickListener", "Lyanxizao/dzxw/vip/home/VerticalTextview$OnItemClickListener;", "mHandler",
        "Landroid/os/Handler;", "mPadding", "mScrollState", "mTextSize", "", "textColor", "textList",
        "Ljava/util/ArrayList;", "", "getData", "", "makeView", "Landroid/view/View;", "onDetachedFromWindow", "",
        "setAnimTime", "animDuration", "", "setOnItemClickListener", "setText", "textSize", "padding", "setTextList",
        "titles", "setTextStillTime", "time", "startAutoScroll", "stopAutoScroll", "Companion", "OnItemClickListener",
        "app_release"}, k = 1, mv = {1, 1, 15})
public final class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {

// Handler message codes and scroll states
public static final int MSG_SCROLL = 0;

public Handler mHandler;

public int currentId;

public Context mContext;

public HashMap viewCache;

public int mScrollState;
public OnItemClickListener itemClickListener;

public float mTextSize;

public final ArrayList<String> textList;

public int mPadding;

public int textColor;

public static final Companion Companion = new Companion(null);

public static int MSG_PAUSE = 1;

public static int STATE_PAUSE = 2;

public static int STATE_SCROLL = 3;

public interface OnItemClickListener {
    void onItemClick(int position);
}

public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
        this();
    }
}

public View findCachedViewById(int id) {
    if (this.viewCache == null) {
        this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(id);
    if (view == null) {
        view = findViewById(id);
        this.viewCache.put(id, view);
    }
    return view;
}

public void clearFindViewByIdCache() {
    HashMap hashMap = this.viewCache;
    if (hashMap != null) {
        hashMap.clear();
    }
}

public VerticalTextview(@Nullable Context context, @Nullable AttributeSet attributeSet) {
    super(context, attributeSet);
    this.mContext = context;
    this.mTextSize = 12.0f;
    this.mPadding = 5;
    this.textColor = Color.BLACK;
    this.mScrollState = STATE_PAUSE;
    this.currentId = -1;
    this.textList = new ArrayList<>();
}

public VerticalTextview(@NotNull Context context) {
    this(context, null);
    Intrinsics.checkParameterIsNotNull(context, "context");
    this.mContext = context;
}

public final boolean isPause() {
    return this.mScrollState == STATE_PAUSE;
}

public final boolean isScroll() {
    return this.mScrollState == STATE_SCROLL;
}

public final void startAutoScroll() {
    this.mScrollState = STATE_SCROLL;
    Handler handler = this.mHandler;
    if (handler != null) {
        handler.sendEmptyMessage(MSG_SCROLL);
    }
}

public final void stopAutoScroll() {
    this.mScrollState = STATE_PAUSE;
    Handler handler = this.mHandler;
    if (handler != null) {
        handler.sendEmptyMessage(MSG_PAUSE);
    }
}

@NotNull
public final List<String> getData() {
    return this.textList;
}

@Override
@NotNull
public View makeView() {
    TextView textView = new TextView(this.mContext);
    textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
    textView.setMaxLines(1);
    textView.setPadding(this.mPadding, this.mPadding, this.mPadding, this.mPadding);
    textView.setTextColor(this.textColor);
    textView.setTextSize(this.mTextSize);
    textView.setClickable(true);
    textView.setOnClickListener(new TextClickListener(this));
    return textView;
}

@Override
public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    Handler handler = this.mHandler;
    if (handler != null) {
        handler.removeCallbacksAndMessages(null);
    }
}

public final void setAnimTime(long animDuration) {
    setFactory(this);
    TranslateAnimation inAnimation = new TranslateAnimation(0.0f, 0.0f, (float) animDuration, 0.0f);
    inAnimation.setDuration(animDuration);
    inAnimation.setInterpolator(new AccelerateInterpolator());
    TranslateAnimation outAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -((float) animDuration));
    outAnimation.setDuration(animDuration);
    outAnimation.setInterpolator(new AccelerateInterpolator());
    setInAnimation(inAnimation);
    setOutAnimation(outAnimation);
}

public final void setOnItemClickListener(@NotNull OnItemClickListener onItemClickListener) {
    Intrinsics.checkParameterIsNotNull(onItemClickListener, "itemClickListener");
    this.itemClickListener = onItemClickListener;
}

public final void setTextList(@NotNull ArrayList<String> titles) {
    Intrinsics.checkParameterIsNotNull(titles, "titles");
    this.textList.clear();
    this.textList.addAll(titles);
    this.currentId = -1;
}

public final void setText(float textSize, int padding, int textColor) {
    this.mTextSize = textSize;
    this.mPadding = padding;
    this.textColor = textColor;
}

public final void setTextStillTime(long time) {
    this.mHandler = new ScrollHandler(this, time);
}
}
