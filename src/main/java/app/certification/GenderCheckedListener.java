/*
 * Maps the gender radio choice to a code in the shared CertInfo: woman is "0" and man is "1". Any
 * other id, such as -1 when the group is cleared, is stored as an empty string.
 */
package app.certification;

import android.widget.RadioGroup;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.certification.data.CertInfo;
import zalvotra.dzxw.vip.certification.ui.CertificationInfoActivity;

public final class GenderCheckedListener
        implements android.widget.RadioGroup.OnCheckedChangeListener {
    public GenderCheckedListener(CertificationInfoActivity activity) {
        this.activity = activity;
    }

    public final CertificationInfoActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup group, int id) {
        CertInfo certInfo = CertificationInfoActivity.accessGetCertInfo(
            activity);
        String gender;
        switch (id) {
            case R.id.rb_woman:
                gender = "0";
                break;

            case R.id.rb_man:
                gender = "1";
                break;

            default:
                gender = "";
        }

        // The CertInfo is fetched on each change, so a CertInfo that CertInfoCallback replaces
        // later still receives the current choice.
        certInfo.setGender(gender);
    }
}
