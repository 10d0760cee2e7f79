package com.midarel.common.iwidget;

/** A view that shows short and long toasts. */
public interface IToast {
    void toastShort(String msg);

    void toastLong(String msg);
}
