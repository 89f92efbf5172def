/*
 * Stores the grade picked from the list in the activity's StudentCertInfo as a 1-based string. For
 * example, position 0 is stored as "1" and position 5 as "6". A null item clears the grade to
 * null, so a deselected grade is not sent.
 */
package app.certification;

import certification.adapter.EducationAdapter;

import org.jetbrains.annotations.Nullable;

import zalvotra.dzxw.vip.certification.data.EducationInfo;
import zalvotra.dzxw.vip.certification.ui.StudentCertActivity;

public final class StudentEducationCallback implements EducationAdapter.OnItemClickListener {
    public StudentEducationCallback(StudentCertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@Nullable EducationInfo data) {
        if(data != null){
            StudentCertActivity.accessGetCertInfo(activity).setGrade(String.valueOf(data.getPosition() + 1));
        }else{
            StudentCertActivity.accessGetCertInfo(activity).setGrade(null);
        }
    }
    public final StudentCertActivity activity;
}
