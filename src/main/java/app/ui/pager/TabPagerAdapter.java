/*
 * Supplies a ViewPager with fragments and tab titles held in two parallel sequences, where
 * position n maps to fragments.get(n) and titles[n]. The page count comes from titles alone, so
 * fragments must hold at least as many entries as titles or getItem throws for the extra
 * positions.
 */
package app.ui.pager;

import android.support.v4.app.Fragment;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final String[] titles;
    public final List<Fragment> fragments;

    @Override
    @NotNull
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.titles.length;
    }

    @Override
    @NotNull
    public CharSequence getPageTitle(int position) {
        return this.titles[position];
    }

    public TabPagerAdapter(@NotNull FragmentManager fm, @NotNull String[] titles, @NotNull List<? extends Fragment> fragments) {
        super(fm);
        Intrinsics.checkParameterIsNotNull(fm, "fm");
        Intrinsics.checkParameterIsNotNull(titles, "titles");
        Intrinsics.checkParameterIsNotNull(fragments, "fragments");
        this.titles = titles;
        // The cast only changes the static element type; the list reference passed in is kept as
        // is.
        this.fragments = (List<Fragment>) fragments;
    }
}
