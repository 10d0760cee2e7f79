// Stand-in for the video player library (com.midarel.videoplayer, not served; a renderer): a view laid over the video that hears the player's events.
package com.midarel.videoplayer.receiver;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public abstract class BaseCover {
    private final View view;

    public BaseCover(Context context) {
        view = onCreateCoverView(context);
    }

    protected abstract View onCreateCoverView(Context context);

    public View getView() {
        return view;
    }

    public void onPlayerEvent(int eventCode, Bundle bundle) {
    }
}
