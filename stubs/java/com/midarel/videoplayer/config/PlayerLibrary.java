// Stand-in for the video player module's start (com.midarel.videoplayer), which this code lacks: only the members the code calls.
package com.midarel.videoplayer.config;

import android.content.Context;

public class PlayerLibrary {
    private static Context context;

    public static void init(Context context) {
        PlayerLibrary.context = context.getApplicationContext();
    }
}
