package com.midarel.common.iwidget;

/** A presenter that follows its screen's onResume and onPause. */
public interface IOnResume {
    void onResume();

    void onPause();
}
