// Stand-in for AndroidUtilCode's FragmentUtils (com.blankj.utilcode.util; the served versions need
// AndroidX): hides or shows an added support fragment.
package com.blankj.utilcode.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public final class FragmentUtils {
    private FragmentUtils() {
    }

    public static void hide(Fragment hide) {
        FragmentManager manager = hide.getFragmentManager();
        if (manager != null) {
            manager.beginTransaction().hide(hide).commitAllowingStateLoss();
        }
    }

    public static void show(Fragment show) {
        FragmentManager manager = show.getFragmentManager();
        if (manager != null) {
            manager.beginTransaction().show(show).commitAllowingStateLoss();
        }
    }
}
