/*
 * Save-button handler in StudentUserFragment. It copies the trimmed text of the school field into
 * the fragment's school, then submits whatever school the fragment holds.
 */
package app.ui.user;

import android.view.View;
import android.widget.EditText;

import zalvotra.dzxw.vip.R;

/**
 * Takes the school from the field and submits it.
 */
public final class SaveStudentClickListener implements View.OnClickListener {
    public final StudentUserFragment fragment;

    public SaveStudentClickListener(StudentUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EditText etMySchool = (EditText) this.fragment.findView(R.id.et_my_school);
        if (etMySchool != null) {
            StudentUserFragment.setSchool(this.fragment, etMySchool.getText().toString().trim());
        }
        // This runs even when the field is missing. In that case the school stored earlier, for
        // example by the focus listener or by the info reply, is what gets submitted.
        StudentUserFragment.submitSchool(this.fragment, StudentUserFragment.getSchool(this.fragment));
    }
}
