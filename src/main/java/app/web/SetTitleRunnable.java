/*
 * Runnable that applies a title to the activity held by a WebViewActivity JsBridge, reading that
 * activity only when run.
 */
package app.web;

import android.app.Activity;

import e.m.b.a.BaseActivity;

import zalvotra.dzxw.vip.web.ui.WebViewActivity;

public final class SetTitleRunnable implements Runnable {

    public SetTitleRunnable(WebViewActivity.JsBridge activityHolder, String title) {
        this.activityHolder = activityHolder;
        this.title = title;
    }

    @Override
    public final void run() {
        Activity activity = activityHolder.getActivity();
        // A null activity, or one that is not a BaseActivity, is ignored.
        BaseActivity baseActivity = (BaseActivity) (!(activity instanceof BaseActivity) ? null : activity);
        if (baseActivity != null) {
            baseActivity.setTitle(title);
        }

    }

    public final WebViewActivity.JsBridge activityHolder;
    public final String title;

}
