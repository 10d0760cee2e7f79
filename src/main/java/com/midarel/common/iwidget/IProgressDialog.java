package com.midarel.common.iwidget;

/** A view with a blocking progress dialog; a view that shows none keeps these empty defaults. */
public interface IProgressDialog {
    default void showProgressDialog() {
    }

    default void dismissProgressDialog() {
    }
}
