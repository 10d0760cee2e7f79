package com.midarel.common.iwidget;

/** A presenter that follows its screen's onCreate. */
public interface IOnCreate {
    void onCreate();
}
