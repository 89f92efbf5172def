/*
 * Callback for saving the student's school from StudentUserFragment. On success it writes the
 * submitted school into the school field, locks that field, hides the save button and reloads the
 * user info. On failure it shows the error message as a toast.
 */
package app.ui.user;

import zalvotra.dzxw.vip.R;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.ContextKt;
import app.dialog.ViewVisibilityKt;
import zalvotra.dzxw.vip.bean.EmptyDataBean;

public final class SchoolSaveCallback extends BaseCallback<EmptyDataBean> {
    public final StudentUserFragment fragment;

    /**
     * The school text that was submitted; it is written back into the field only once the server
     * accepts it.
     */
    public final String school;

    @Override
    public void onError(@NotNull Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        this.fragment.dismissLoading();
        StudentUserFragment studentUserFragment = this.fragment;
        Context context = studentUserFragment.getContext();
        if (context != null) {
            // String.valueOf turns a null message into the text null instead of failing.
            ContextKt.showToast$default(context, String.valueOf(throwable.getMessage()), 0, 2, null);
        }
    }

    @Override
    public void onSuccess(@Nullable EmptyDataBean emptyDataBean) {
        this.fragment.dismissLoading();
        EditText editText = (EditText)this.fragment.findView(R.id.et_my_school);
        if (editText != null)
            editText.setText(this.school);
        editText = (EditText)this.fragment.findView(R.id.et_my_school);
        if (editText != null)
            editText.setEnabled(false);
        TextView textView = (TextView)this.fragment.findView(R.id.tv_save_student);
        if (textView != null)
            ViewVisibilityKt.hideView(textView);
        // Reloading fetches the student info again after the change.
        StudentUserFragment.refreshUserInfo(this.fragment);
    }

    public SchoolSaveCallback(StudentUserFragment fragment, String school) {
        this.fragment = fragment;
        this.school = school;
    }
}
