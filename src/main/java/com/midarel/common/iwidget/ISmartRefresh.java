package com.midarel.common.iwidget;

/** A view with pull-to-refresh and load-more. */
public interface ISmartRefresh {
    void onRefreshLoadComplete();
}
