package app.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.dialog.ViewVisibilityKt;
import zalvotra.dzxw.vip.R;

/**
 * Shows the save button while the school field has focus and keeps the typed school in the
 * fragment when the field loses it.
 */
public final class SchoolFocusChangeListener implements View.OnFocusChangeListener {
    public final StudentUserFragment fragment;

    public SchoolFocusChangeListener(StudentUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            TextView tvSaveStudent = (TextView) this.fragment.findView(R.id.tv_save_student);
            if (tvSaveStudent != null) {
                ViewVisibilityKt.showView(tvSaveStudent);
            }
        } else {
            // The cast holds only while this listener is attached to an EditText. Storing the
            // trimmed text on focus loss lets a later save submit it even if the field is no
            // longer found.
            StudentUserFragment.setSchool(this.fragment, ((EditText) view).getText().toString().trim());
        }
    }
}
