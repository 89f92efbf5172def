/*
 * Turns a span of text into a privacy-policy link, like PrivacyPolicyClickSpan but accepting any
 * Context instead of a LoginActivity. A click opens the policy page with its localized title in a
 * web view.
 */
package app.login.listener;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.web.WebViewLauncher;

import app.dialog.ContextKt;

import zalvotra.dzxw.vip.R;
import android.content.Context;

/**
 * 隐私协议点击事件
 */
public final class PrivacyPolicySpan extends ClickableSpan {
    public final Context activity;

    public PrivacyPolicySpan(Context activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        WebViewLauncher.openWebView(
                activity,
                "https://api.service.example/app/index.html#/privacypolicy",
                ContextKt.loadString(activity, R.string.login_privacy_policy)
        );
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The agreement color, no underline and no shadow are set after super so they replace
        // ClickableSpan's default link look.
        super.updateDrawState(ds);
        ds.setColor(ContextKt.resolveColor(activity, R.color.color_login_agreement));
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
