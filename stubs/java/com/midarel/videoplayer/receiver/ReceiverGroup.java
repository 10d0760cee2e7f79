// Stand-in for the video player library (com.midarel.videoplayer, not served; a renderer): the covers of one player, by key.
package com.midarel.videoplayer.receiver;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReceiverGroup {
    private final Map<String, BaseCover> receivers = new LinkedHashMap<>();
    private Runnable onChange;

    public void addReceiver(String key, BaseCover cover) {
        receivers.put(key, cover);
        if (onChange != null) {
            onChange.run();
        }
    }

    public BaseCover getReceiver(String key) {
        return receivers.get(key);
    }

    public Iterable<BaseCover> getReceivers() {
        return receivers.values();
    }

    public void setOnChange(Runnable onChange) {
        this.onChange = onChange;
    }

    public void dispatch(int eventCode, Bundle bundle) {
        for (BaseCover cover : receivers.values()) {
            cover.onPlayerEvent(eventCode, bundle);
        }
    }
}
