// Stand-in for the video player library (com.midarel.videoplayer, not served; a renderer): nothing to load on a JVM.
package com.midarel.videoplayer.config;

import android.content.Context;

public class PlayerLibrary {
    public static void init(Context context) {
    }
}
