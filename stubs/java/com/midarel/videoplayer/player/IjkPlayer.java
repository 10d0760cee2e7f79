// Stand-in for the player's ijkplayer renderer (com.midarel.videoplayer), whose native library can't run here: only the members the code calls.
package com.midarel.videoplayer.player;

import android.content.Context;

public class IjkPlayer {
    public static void init(Context context) {
        // the native decoder would load here; the stand-in renders nothing
    }
}
