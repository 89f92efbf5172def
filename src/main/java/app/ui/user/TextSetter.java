/*
 * Runnable that, when run, writes its text into the title view held by the given invite JavaScript
 * interface.
 */
package app.ui.user;

import zalvotra.dzxw.vip.user.InviteActivity;

public final class TextSetter implements Runnable {
    public final InviteActivity.JavaScriptInterface owner;

    public final String text;

    @Override
    public final void run() {
        InviteActivity.JavaScriptInterface.getTitleView(this.owner).setText(this.text);
    }

    public TextSetter(InviteActivity.JavaScriptInterface owner, String text) {
        this.owner = owner;
        this.text = text;
    }
}
