/*
 * Reacts to the choice of main teaching subject in a radio group. Choosing a subject unchecks and
 * disables that subject's own extra-subject checkbox, so one subject cannot be both main and
 * extra. The other two checkboxes are re-enabled only while certification has not already
 * succeeded. The choice is saved to the shared CertInfo as a code: language "1", math "2", English
 * "3".
 */
package app.certification;

import android.widget.CheckBox;
import android.widget.RadioGroup;

import zalvotra.dzxw.vip.R;

import zalvotra.dzxw.vip.certification.data.CertInfo;
import zalvotra.dzxw.vip.certification.ui.CertificationInfoActivity;

public final class CertSubjectCheckedListener
        implements android.widget.RadioGroup.OnCheckedChangeListener {
    public CertSubjectCheckedListener(CertificationInfoActivity activity) {
        this.activity = activity;
    }

    public final CertificationInfoActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup group, int id) {
        // The CertInfo is fetched on every change rather than kept, so a CertInfo that
        // CertInfoCallback installs later still receives the choice.
        CertInfo certInfo = CertificationInfoActivity.accessGetCertInfo(
            activity);
        String teachPrimary;
        switch (id) {
            case R.id.rb_math:
                // The checkbox is unchecked before it is disabled, so a subject that was ticked as
                // an extra does not stay selected while it is locked.
                CheckBox mathUnchecked = (CheckBox)activity.findView(R.id.cbox_math);
                mathUnchecked.setChecked(false);
                CheckBox mathDisabled = (CheckBox)activity.findView(R.id.cbox_math);
                mathDisabled.setEnabled(false);
                CheckBox languageForMath = (CheckBox)activity.findView(R.id.cbox_language);
                // Enabled only when accessIsCertSuccess is false. For example, after a successful
                // certification it returns true, setEnabled(false) runs, and the extra subjects
                // stay locked.
                languageForMath.setEnabled(!CertificationInfoActivity.accessIsCertSuccess(
                    activity));
                CheckBox englishForMath = (CheckBox)activity.findView(R.id.cbox_english);
                englishForMath.setEnabled(!CertificationInfoActivity.accessIsCertSuccess(
                    activity));
                // The math code is "2"; language uses "1" and English uses "3".
                teachPrimary = "2";
                break;

            case R.id.rb_english:
                CheckBox englishUnchecked = (CheckBox)activity.findView(R.id.cbox_english);
                englishUnchecked.setChecked(false);
                CheckBox englishDisabled = (CheckBox)activity.findView(R.id.cbox_english);
                englishDisabled.setEnabled(false);
                CheckBox languageForEnglish = (CheckBox)activity.findView(R.id.cbox_language);
                languageForEnglish.setEnabled(!CertificationInfoActivity.accessIsCertSuccess(
                    activity));
                CheckBox mathForEnglish = (CheckBox)activity.findView(R.id.cbox_math);
                mathForEnglish.setEnabled(!CertificationInfoActivity.accessIsCertSuccess(
                    activity));
                teachPrimary = "3";
                break;

            case R.id.rb_language:
                CheckBox languageUnchecked = (CheckBox)activity.findView(R.id.cbox_language);
                languageUnchecked.setChecked(false);
                CheckBox languageDisabled = (CheckBox)activity.findView(R.id.cbox_language);
                languageDisabled.setEnabled(false);
                CheckBox mathForLanguage = (CheckBox)activity.findView(R.id.cbox_math);
                mathForLanguage.setEnabled(!CertificationInfoActivity.accessIsCertSuccess(
                    activity));
                CheckBox englishForLanguage = (CheckBox)activity.findView(R.id.cbox_english);
                englishForLanguage.setEnabled(!CertificationInfoActivity.accessIsCertSuccess(
                    activity));
                teachPrimary = "1";
                break;

            // Any other id, such as -1 after the group is cleared, stores an empty string and
            // leaves every checkbox as it was.
            default:
                teachPrimary = "";
        }

        // This runs after every branch, so the stored code always follows the radio id that was
        // last reported.
        certInfo.setTeachPrimary(teachPrimary);
    }
}
