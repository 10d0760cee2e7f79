// Stand-in for czxing (me.devilsen.czxing), which no registry here serves: its permission request goes to AndroidX.
package me.devilsen.czxing.compat;

import android.app.Activity;

public class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
