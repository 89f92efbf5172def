package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import i.l.b.I;

import java.util.List;

import k.c.a.d_2;
import k.c.a.e_2;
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
    @d_2
    public PupilAvatarInfo getItem(int position) {
        return (PupilAvatarInfo)this.avatars.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @d_2
    public View getView(int position, @e_2 View convertView, @e_2 ViewGroup parent) {
        View rootView = LayoutInflater.from(this.context).inflate(R.layout.item_pupil_avatar_select, (ViewGroup)null);
        ImageView rvAvatar = (ImageView)rootView.findViewById(R.id.iv_avatar);
        PupilAvatarInfo avatar = this.getItem(position);
        e.d.a.d_2.f(this.context).load(avatar.getAvatarUrl2Show()).a(rvAvatar);
        I.a(rootView,"rootView");
        return rootView;
    }

    public AvatarAdapter(@d_2 Context context, @d_2 List<PupilAvatarInfo> avatars) {
        super();
        I.f(context,"");
        I.f(avatars,"");
        this.context = context;
        this.avatars = avatars;
    }
}
