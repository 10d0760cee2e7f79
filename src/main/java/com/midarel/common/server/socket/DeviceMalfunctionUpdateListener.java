/*
 * Socket listener that ignores its arguments and posts an EventData with code 80 on the default
 * EventBus. A class-level lock serializes the posts, and exceptions are printed and swallowed.
 */
package com.midarel.common.server.socket;

import com.midarel.common.model.EventData;

import io.socket.emitter.Emitter;

import org.greenrobot.eventbus.EventBus;

public class DeviceMalfunctionUpdateListener implements Emitter.Listener {

    @Override
    public void call(Object... args) {
        try {
            synchronized (DeviceMalfunctionUpdateListener.class) {
                EventData data = new EventData();
                data.code = 80;
                EventBus.getDefault().post(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
