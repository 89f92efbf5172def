/*
 * Copies the school text into the activity's StudentCertInfo on every change, so the object
 * matches the field without any read at submit time. A null sequence stores null. The before and
 * after hooks deliberately do nothing.
 */
package app.certification;

import android.text.Editable;

import org.jetbrains.annotations.Nullable;

import zalvotra.dzxw.vip.certification.data.StudentCertInfo;
import zalvotra.dzxw.vip.certification.ui.StudentCertActivity;

public final class StudentSchoolWatcher implements android.text.TextWatcher {
    public StudentSchoolWatcher(StudentCertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
        // The StudentCertInfo is fetched on each change rather than cached, so it always writes
        // into whatever object the activity currently holds.
        StudentCertInfo certInfo = StudentCertActivity.accessGetCertInfo(activity);
        String text;
        if (charSequence != null) {
            text = charSequence.toString();
        }else{
            text = null;
        }

        certInfo.setSchool(text);
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
    }

    public final StudentCertActivity activity;
}
