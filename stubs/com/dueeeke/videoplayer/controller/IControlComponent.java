// Stand-in for DKPlayer's IControlComponent (com.dueeeke.videoplayer.controller): a part of the
// player's control layer (title bar, ...).
package com.dueeeke.videoplayer.controller;

import android.view.View;

public interface IControlComponent {
    View getView();
}
