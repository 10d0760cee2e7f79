package com.midarel.common.iwidget;

import android.content.Intent;

/** A view that opens other screens and closes itself. */
public interface IActivityIntent {
    void startAC(Intent intent);

    void finishAc();
}
