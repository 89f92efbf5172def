/*
 * Handles the reply to a request for selectable student avatars on SettingActivity. On success it
 * opens a popup at the bottom of ll_container listing them, and wires an AvatarPickListener back
 * to this callback so a pick can reach the activity. A missing body or list shows a data-error
 * toast instead. Both outcomes first dismiss the loading indicator.
 */
package app.ui.user;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.money.popup.StudentAvatarSelectViewHolder;
import app.util3.ErrorUtils;
import app.dialog.ContextKt;
import core.picker.dialog.CommonPopupWindow;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.user.SettingActivity;
import zalvotra.dzxw.vip.user.data.PupilAvatarInfo;
import zalvotra.dzxw.vip.user.data.PupilAvatarInfoList;

public final class AvatarListCallback extends BaseCallback<PupilAvatarInfoList> {
    public final SettingActivity activity;

    public AvatarListCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable PupilAvatarInfoList result) {
        activity.dismissLoading();
        // The early return keeps the error toast for the null cases only, so an empty but non-null
        // list still opens the popup.
        if (result != null) {
            List<PupilAvatarInfo> avatarList = result.getList();
            if (avatarList != null) {
                CommonPopupWindow popup = new CommonPopupWindow(activity);
                popup.setViewHolder(new StudentAvatarSelectViewHolder(activity, avatarList, new AvatarPickListener(this)));
                popup.showAtLocation((LinearLayout) activity.findView(R.id.ll_container), Gravity.BOTTOM, 0, 0);
                return;
            }
        }

        Activity context = activity;
        String message = context.getString(R.string.data_error);
        ContextKt.showToast$default(context, message, 0, 2, null);
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        activity.dismissLoading();
        ErrorUtils.INSTANCE.showError(activity, throwable);
    }
}
