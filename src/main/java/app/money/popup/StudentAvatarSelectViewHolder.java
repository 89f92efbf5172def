/*
 * Builds the avatar picker popup's view from two parts. One is a grid filled from the given
 * PupilAvatarInfo list, where tapping a cell passes that avatar object to the listener and then
 * closes the popup. The other is a close button that only dismisses. Nothing is kept between
 * calls, so each getView call wires a fresh view to the same list and listener.
 */
package app.money.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import java.util.List;

import app.ui.adapter.AvatarAdapter;
import core.picker.dialog.CommonPopupWindow;
import app.picker.dialog.Dismissable;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.user.data.PupilAvatarInfo;

public final class StudentAvatarSelectViewHolder implements CommonPopupWindow.PopupWindowViewHolder {
    public final Context context;
    public final List<PupilAvatarInfo> avatars;
    public final OnAvatarSelectedListener listener;

    public StudentAvatarSelectViewHolder(Context context, List<PupilAvatarInfo> avatars,
            OnAvatarSelectedListener listener) {
        this.context = context;
        this.avatars = avatars;
        this.listener = listener;
    }

    @Override
    public View getView(Dismissable closeListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_student_avater_select, null);

        FrameLayout closeLayout = (FrameLayout) view.findViewById(R.id.fl_close);
        GridView avatarGv = (GridView) view.findViewById(R.id.gv_avatar);

        AvatarAdapter avatarAdapter = new AvatarAdapter(context, avatars);

        avatarGv.setAdapter(avatarAdapter);
        // Position indexes avatars directly because the adapter was built on the same list, so the
        // two must not diverge while the popup is open.
        avatarGv.setOnItemClickListener((parent, itemView, position, id) -> {

            listener.onAvatarSelected(avatars.get(position));
            closeListener.close();
        });

        closeLayout.setOnClickListener(v -> closeListener.close());

        return view;
    }

    public interface OnAvatarSelectedListener {
        void onAvatarSelected(PupilAvatarInfo avatarInfo);
    }
}
