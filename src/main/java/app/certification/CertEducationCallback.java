/*
 * Stores the education level picked from the list in the activity's CertInfo as a 1-based string.
 * For example, position 0 is stored as "1" and position 3 as "4". A null item clears the field to
 * null.
 */
package app.certification;

import certification.adapter.EducationAdapter;

import org.jetbrains.annotations.Nullable;

import zalvotra.dzxw.vip.certification.data.EducationInfo;
import zalvotra.dzxw.vip.certification.ui.CertificationInfoActivity;

public final class CertEducationCallback implements EducationAdapter.OnItemClickListener {
    public CertEducationCallback(CertificationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@Nullable EducationInfo data) {
        if(data != null){
            CertificationInfoActivity.accessGetCertInfo(activity).setEducation(String.valueOf(data.getPosition() + 1));
        }else{
            // Clearing to null rather than leaving the old value stops a deselected level from
            // being submitted.
            CertificationInfoActivity.accessGetCertInfo(activity).setEducation(null);
        }
    }

    public final CertificationInfoActivity activity;
}
