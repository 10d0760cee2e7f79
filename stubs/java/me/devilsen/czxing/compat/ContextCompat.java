// Stand-in for czxing (me.devilsen.czxing), which no registry here serves: its permission check goes to AndroidX.
package me.devilsen.czxing.compat;

import android.content.Context;

public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
