/*
 * Turns a span of text into a user-agreement link, like UserAgreementClickSpan but accepting any
 * Context instead of a LoginActivity. A click opens the agreement page with its localized title in
 * a web view.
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
 * 用户协议点击事件
 */
public final class UserAgreementSpan extends ClickableSpan {
    public final Context activity;

    public UserAgreementSpan(Context activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        WebViewLauncher.openWebView(
                activity,
                "https://api.service.example/app/index.html#/useragreement",
                ContextKt.loadString(activity, R.string.login_service_protocol)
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
