// Stand-in for the video player library (com.midarel.videoplayer, not served; a renderer): the player events a screen listens for.
package com.midarel.videoplayer.event;

import android.os.Bundle;

public interface OnPlayerEventListener {
    int PLAYER_EVENT_ON_DATA_SOURCE_SET = -99001;
    int PLAYER_EVENT_ON_PREPARED = -99018;
    int PLAYER_EVENT_ON_START = -99004;
    int PLAYER_EVENT_ON_SEEK_COMPLETE = -99014;
    int PLAYER_EVENT_ON_STOP = -99007;
    int PLAYER_EVENT_ON_RESET = -99008;
    int PLAYER_EVENT_ON_ERROR = -88011;

    void onPlayerEvent(int eventCode, Bundle bundle);
}
