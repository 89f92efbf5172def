/*
 * Handles the case where no school matches the search. It returns the school name the user typed
 * to the caller as the result and closes the search screen.
 */
package app.certification;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import zalvotra.dzxw.vip.certification.ui.SearchSchoolActivity;

/**
 * 找不到学校时手动添加：把输入的校名作为结果返回
 */
public final class ConfirmAddClickListener implements android.view.View.OnClickListener {
    public ConfirmAddClickListener(SearchSchoolActivity activity, EditText schoolNameInput) {
        this.activity = activity;
        this.schoolNameInput = schoolNameInput;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent();
        // A null input field yields an empty name instead of a crash. The name travels under the
        // extra key "schoolName" with RESULT_OK.
        intent.putExtra("schoolName", schoolNameInput != null ? schoolNameInput.getText().toString() : "");
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public final SearchSchoolActivity activity;
    public final EditText schoolNameInput;
}
