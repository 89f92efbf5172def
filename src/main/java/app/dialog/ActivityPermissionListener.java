package app.dialog;

import android.app.Activity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/* Picker options are forwarded unchanged once all permissions are granted. */
public final class ActivityPermissionListener extends BaseMultiplePermissionsListener {
    public final Activity activity;

    public final Activity hostActivity;

    public final boolean firstFlag;

    public final int firstValue;

    public final boolean secondFlag;

    public final int secondValue;

    public final int thirdValue;

    public final int fourthValue;

    public final boolean thirdFlag;

    public final List items;

    public final int fifthValue;

    public final boolean fourthFlag;

    public ActivityPermissionListener(Activity activity, Activity hostActivity, boolean firstFlag, int firstValue, boolean secondFlag, int secondValue, int thirdValue, int fourthValue, boolean thirdFlag, List items, int fifthValue, boolean fourthFlag) {
        this.activity = activity;
        this.hostActivity = hostActivity;
        this.firstFlag = firstFlag;
        this.firstValue = firstValue;
        this.secondFlag = secondFlag;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.thirdFlag = thirdFlag;
        this.items = items;
        this.fifthValue = fifthValue;
        this.fourthFlag = fourthFlag;
    }

    @Override
    public void onPermissionsChecked(@Nullable MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport != null && multiplePermissionsReport.areAllPermissionsGranted()) {
            PictureLauncher.startPicker(this.activity, this.firstFlag, this.firstValue, this.secondFlag, this.secondValue, this.thirdValue, this.fourthValue, this.thirdFlag, this.items, this.fifthValue, this.fourthFlag);
        } else {
            ContextKt.showToast$default(this.hostActivity, "", 0, 2, (Object) null);
        }
    }
}
