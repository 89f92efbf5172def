/*
 * Click handler in StudentUserFragment that starts CustomerServiceActivity. The intent is built
 * from the fragment's current context, so the launch happens only while getContext returns
 * non-null, and it is the fragment, not the context, that starts the activity.
 */
package app.ui.user;

import android.content.Context;
import android.view.View;

import zalvotra.dzxw.vip.user.CustomerServiceActivity;

/**
 * Opens customer service; a tap while the fragment is detached is ignored.
 */
public final class CustomerServiceClickListener implements View.OnClickListener {
    public final StudentUserFragment fragment;

    public CustomerServiceClickListener(StudentUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context it = this.fragment.getContext();
        if (it != null) {
            this.fragment.startActivity(CustomerServiceActivity.Companion.createIntent(it));
        }
    }
}
