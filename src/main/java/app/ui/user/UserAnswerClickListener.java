package app.ui.user;

import android.content.Context;
import android.view.View;

import zalvotra.dzxw.vip.user.AnswerRecordActivity;

/**
 * Opens the answer records; a tap while the fragment is detached is ignored.
 */
public final class UserAnswerClickListener implements View.OnClickListener {
    public final StudentUserFragment fragment;

    public UserAnswerClickListener(StudentUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // getContext is null once the fragment is detached, so no screen opens then.
        Context it = this.fragment.getContext();
        if (it != null) {
            this.fragment.startActivity(AnswerRecordActivity.Companion.createIntent(it));
        }
    }
}
