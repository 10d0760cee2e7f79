// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry here serves: screens keep the system's density.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityBaseOnWidth(Resources resources, float designWidthInDp) {
    }
}
