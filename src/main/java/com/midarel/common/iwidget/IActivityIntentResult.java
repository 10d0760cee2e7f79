package com.midarel.common.iwidget;

import android.content.Intent;

/** A view that opens screens for a result. */
public interface IActivityIntentResult {
    void startACForResult(Intent intent, int requestCode);

    void setIntentResult(int resultCode, Intent data);
}
