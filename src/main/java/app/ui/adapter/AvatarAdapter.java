/*
 * Supplies rows for a list-type view from a list of avatar entries. Each row inflates
 * item_pupil_avatar_select and has Glide load the entry's display URL into iv_avatar. The list is
 * set only in the constructor and there is no setter that notifies observers, so changes made to
 * that list elsewhere show only after notifyDataSetChanged is called.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.user.data.PupilAvatarInfo;

public final class AvatarAdapter extends BaseAdapter {
    public final Context context;
    public final List<PupilAvatarInfo> avatars;

    @Override
    public int getCount() {
        return this.avatars.size();
    }

    @Override
    @NotNull
    public PupilAvatarInfo getItem(int position) {
        return this.avatars.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @NotNull
    public View getView(int position, @Nullable View convertView, @Nullable ViewGroup parent) {
        // Each call inflates a fresh row instead of reusing convertView, so Glide starts a new
        // load for every row that is shown.
        View rootView = LayoutInflater.from(this.context).inflate(R.layout.item_pupil_avatar_select, null);
        ImageView rvAvatar = (ImageView)rootView.findViewById(R.id.iv_avatar);
        PupilAvatarInfo avatar = this.getItem(position);
        // Glide loads the image asynchronously: the row is returned at once and iv_avatar is
        // filled when the picture arrives.
        Glide.with(this.context).load(avatar.getAvatarUrl2Show()).into(rvAvatar);
        Intrinsics.checkExpressionValueIsNotNull(rootView,"rootView");
        return rootView;
    }

    public AvatarAdapter(@NotNull Context context, @NotNull List<PupilAvatarInfo> avatars) {
        super();
        Intrinsics.checkParameterIsNotNull(context,"");
        Intrinsics.checkParameterIsNotNull(avatars,"");
        this.context = context;
        this.avatars = avatars;
    }
}
