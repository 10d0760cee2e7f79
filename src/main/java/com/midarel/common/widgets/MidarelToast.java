package com.midarel.common.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/** The app's one toast: a new message replaces the one showing. */
public final class MidarelToast {
    private static final MidarelToast INSTANCE = new MidarelToast();
    private Toast toast;

    public static MidarelToast getInstance() {
        return INSTANCE;
    }

    public void showToast(Context context, String msg, boolean isLong) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        cancelToast();
        toast = Toast.makeText(context.getApplicationContext(), msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }

    public void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
