/*
 * Turns a span of text into a privacy-policy link. A click opens the policy page in a web view
 * titled with the localized policy name, and drawing gives the span the agreement color with no
 * underline or shadow.
 */
package app.login.listener;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.web.WebViewLauncher;

import app.dialog.ContextKt;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.login.ui.LoginActivity;

/**
 * 隐私协议点击事件
 */
public final class PrivacyPolicyClickSpan extends ClickableSpan {
    public final LoginActivity activity;

    public PrivacyPolicyClickSpan(LoginActivity activity) {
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
        // Calling super first lets ClickableSpan apply its default link color and underline, which
        // the next lines then override; reversing the order would restore the underline.
        super.updateDrawState(ds);
        ds.setColor(ContextKt.resolveColor(activity, R.color.color_login_agreement));
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
