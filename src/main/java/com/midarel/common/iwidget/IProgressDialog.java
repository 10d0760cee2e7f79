package com.midarel.common.iwidget;

/** A view with a blocking progress dialog. */
public interface IProgressDialog {
    void showProgressDialog();

    void dismissProgressDialog();
}
