/*
 * Copies the first-name field into the shared CertInfo on every text change, so the object matches
 * what is typed without any read at submit time. A null sequence stores null. The before and after
 * hooks deliberately do nothing.
 */
package app.certification;

import android.text.Editable;

import org.jetbrains.annotations.Nullable;

import zalvotra.dzxw.vip.certification.data.CertInfo;
import zalvotra.dzxw.vip.certification.ui.CertificationInfoActivity;

public final class FirstNameWatcher implements android.text.TextWatcher {
    public FirstNameWatcher(CertificationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
        // The CertInfo is looked up on each change instead of being cached, so edits reach any
        // CertInfo that CertInfoCallback installs later.
        CertInfo certInfo = CertificationInfoActivity.accessGetCertInfo(activity);
        String text;
        if (charSequence != null) {
            text = charSequence.toString();
        }else{
            text = null;
        }

        certInfo.setFirstName(text);
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
    }

    public final CertificationInfoActivity activity;
}
