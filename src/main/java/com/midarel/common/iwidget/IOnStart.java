package com.midarel.common.iwidget;

/** A presenter that follows its screen's onStart and onStop. */
public interface IOnStart {
    void onStart();

    void onStop();
}
