// Stand-in for the video player library's ijkplayer decoder (native, not served): nothing to load on a JVM.
package com.midarel.videoplayer.player;

import android.content.Context;

public class IjkPlayer {
    public static void init(Context context) {
    }
}
