/*
 * Socket listener that, when the stored user info has hasDeviceBrief set, logs the call and posts
 * an EventData with code 80 on the default EventBus, whatever the arguments are. Exceptions,
 * including any thrown while reading user info, are printed and swallowed.
 */
package com.midarel.common.server.socket;

import com.midarel.common.helper.PreferenceManager;
import com.midarel.common.model.EventData;
import com.midarel.common.utils.LogUtils;

import io.socket.emitter.Emitter;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class DeviceAlarmCountListener implements Emitter.Listener {

    @Override
    public void call(Object... args) {
        try {
            if (PreferenceManager.INSTANCE.getUserInfo().hasDeviceBrief) {
                // Locking on the class object serializes concurrent calls to this listener across
                // threads.
                synchronized (DeviceAlarmCountListener.class) {
                    try {
                        // Wrapped on its own so that a logging failure does not stop the post
                        // below.
                        LogUtils.loge(this, "socket-->>> DeviceAlarmCountListener");
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    for (Object obj : args) {
                        boolean isJson = obj instanceof JSONObject;
                    }
                    // The payload is not read; every event triggers a refresh
                    EventData data = new EventData();
                    data.code = 80;
                    EventBus.getDefault().post(data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
