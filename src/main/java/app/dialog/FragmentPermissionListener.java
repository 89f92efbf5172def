package app.dialog;

import android.support.v4.app.Fragment;

import android.support.v4.app.FragmentActivity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/* Picker options are forwarded unchanged once all permissions are granted. */
public final class FragmentPermissionListener extends BaseMultiplePermissionsListener {
    public final Fragment fragment;

    public final FragmentActivity host;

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

    public FragmentPermissionListener(FragmentActivity host, Fragment fragment, boolean firstFlag, int firstValue, boolean secondFlag, int secondValue, int thirdValue, int fourthValue, boolean thirdFlag, List items, int fifthValue, boolean fourthFlag) {
        this.fragment = fragment;
        this.host = host;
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
            PictureLauncher.startPicker(this.fragment, this.firstFlag, this.firstValue, this.secondFlag, this.secondValue, this.thirdValue, this.fourthValue, this.thirdFlag, this.items, this.fifthValue, this.fourthFlag);
        } else {
            ContextKt.showToast$default(this.host, "", 0, 2, (Object) null);
        }
    }
}
