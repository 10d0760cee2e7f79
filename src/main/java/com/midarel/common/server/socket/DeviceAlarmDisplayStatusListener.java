/*
 * Socket listener that turns alarm log JSON payloads into EventBus events when the stored user
 * info has hasAlarmInfo set. In a first pass, each JSONObject argument is logged, parsed with the
 * shared Gson into DeviceAlarmLogInfo and posted as an EventAlarmStatusModel whose status depends
 * on the event name. A second pass over the same arguments posts an EventData with code 4097 for
 * the first "create" event and then stops. A payload whose device type is "fire_host" ends the
 * whole call.
 */
package com.midarel.common.server.socket;

import android.text.TextUtils;

import com.midarel.common.helper.PreferenceManager;
import com.midarel.common.model.EventAlarmStatusModel;
import com.midarel.common.model.EventData;
import com.midarel.common.server.GsonFactory;
import com.midarel.common.server.bean.DeviceAlarmLogInfo;
import com.midarel.common.utils.LogUtils;

import io.socket.emitter.Emitter;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class DeviceAlarmDisplayStatusListener implements Emitter.Listener {

    @Override
    public void call(Object... args) {
        try {
            if (PreferenceManager.INSTANCE.getUserInfo().hasAlarmInfo) {
                // The class lock serializes concurrent calls, so the posts from one call's two
                // passes are not interleaved with another call's posts.
                synchronized (DeviceAlarmDisplayStatusListener.class) {
                    for (Object obj : args) {
                        // Arguments that are not a JSONObject are ignored in both passes.
                        if (obj instanceof JSONObject) {
                            String info = ((JSONObject) obj).toString();
                            try {
                                LogUtils.loge(this, "socket-->>> DeviceAlarmDisplayStatusListener json = " + info);
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                            try {
                                LogUtils.loge("AlarmDeviceCountsBean", "DeviceAlarmDisplayStatusListener:" + info);
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                            try {
                                // A parse failure, or a null result reaching the getter, lands in
                                // the catch below, so only that argument is skipped and the loop
                                // goes on.
                                DeviceAlarmLogInfo deviceAlarmLogInfo = GsonFactory.getGson().fromJson(info, DeviceAlarmLogInfo.class);
                                String deviceType = deviceAlarmLogInfo.getDeviceType();
                                // Comparing from the literal side means a null device type counts
                                // as not fire_host and is processed.
                                if (!"fire_host".equals(deviceType)) {
                                    String deviceAlarmLogEvent = deviceAlarmLogInfo.getEvent();
                                    // The model carries the parsed info plus a status from the
                                    // switch: create gives 0, recovery 2, confirm 3 and reconfirm
                                    // 4. Any other event sets no status before posting. A null
                                    // event makes the switch throw, which the catch prints before
                                    // moving on to the next argument.
                                    EventAlarmStatusModel eventAlarmStatusModel = new EventAlarmStatusModel();
                                    eventAlarmStatusModel.deviceAlarmLogInfo = deviceAlarmLogInfo;
                                    /**
                                     * 报警创建 create
                                     * 报警确认 confirm
                                     * 报警恢复 recovery
                                     * 报警再次确认 reconfirm
                                     */
                                    switch (deviceAlarmLogEvent) {
                                        case "create":
                                            eventAlarmStatusModel.status = 0;
                                            break;
                                        case "confirm":
                                            eventAlarmStatusModel.status = 3;
                                            break;
                                        case "reconfirm":
                                            eventAlarmStatusModel.status = 4;
                                            break;
                                        case "recovery":
                                            eventAlarmStatusModel.status = 2;
                                            break;
                                    }
                                    EventBus.getDefault().post(eventAlarmStatusModel);
                                } else {
                                    // This return leaves call() entirely, not just the loop, so
                                    // later arguments are not posted and the second pass never
                                    // runs.
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // This pass is reached only if the first pass saw no fire_host payload. Each
                    // payload is parsed again from its string.
                    for (Object obj : args) {
                        if (obj instanceof JSONObject) {
                            String info = ((JSONObject) obj).toString();
                            try {
                                LogUtils.loge(this, "socket-->>> DeviceAlarmDisplayStatusListener json = " + info);
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                            try {
                                LogUtils.loge("AlarmDeviceCountsBean", "DeviceAlarmDisplayStatusListener:" + info);
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                            try {
                                DeviceAlarmLogInfo deviceAlarmLogInfo = GsonFactory.getGson().fromJson(info, DeviceAlarmLogInfo.class);
                                String deviceType = deviceAlarmLogInfo.getDeviceType();
                                if (!"fire_host".equals(deviceType)) {
                                    String deviceAlarmLogEvent = deviceAlarmLogInfo.getEvent();
                                    EventData eventData = new EventData();
                                    // TextUtils.equals accepts null, so a missing event simply
                                    // falls through to the next argument.
                                    if (TextUtils.equals("create", deviceAlarmLogEvent)) {
                                        eventData.code = 4097;
                                        EventBus.getDefault().post(eventData);
                                        // Only one 4097 event is posted per call, because the
                                        // first create payload ends the method.
                                        return;
                                    }

                                } else {
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }
            }
        } catch (Exception e) {
            // Any exception outside the per-argument handlers, such as one from reading user info,
            // is printed and the event is dropped.
            e.printStackTrace();
        }
    }
}
