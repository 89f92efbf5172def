package app.ui.pager;

import android.support.v4.app.Fragment;

import b.c.y.b.H;
import b.c.y.b.x;

import i.l.b.I;

import java.util.List;

import k.c.a.d_2;

public final class TabPagerAdapter extends H {
    public final String[] titles;
    public final List<Fragment> fragments;

    @Override
    @d_2
    public Fragment a(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.titles.length;
    }

    @Override
    @d_2
    public CharSequence getPageTitle(int position) {
        return (CharSequence)this.titles[position];
    }

    public TabPagerAdapter(@d_2 x fm, @d_2 String[] titles, @d_2 List<? extends Fragment> fragments) {
        super(fm);
        I.f(fm,"");
        I.f(titles,"");
        I.f(fragments,"");
        this.titles = titles;
        this.fragments = (List<Fragment>) fragments;
    }
}
