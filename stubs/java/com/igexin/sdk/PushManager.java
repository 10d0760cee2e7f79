/*
 * Stand-in for the Getui push SDK, which no registry here serves. The push service is a device-side
 * service that can't run here: this keeps whether push is on and hands out no client id, so the app
 * falls back to its device id as it does before Getui has registered.
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private IUserLoggerInterface logger;
    private boolean initialized;
    private boolean pushOn;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        initialized = true;
        log("initialize");
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    /** No push channel is registered here, so there is no client id. */
    public String getClientid(Context context) {
        return null;
    }

    public void turnOnPush(Context context) {
        pushOn = initialized;
        log("turnOnPush");
    }

    public void turnOffPush(Context context) {
        pushOn = false;
        log("turnOffPush");
    }

    public boolean isPushTurnedOn(Context context) {
        return pushOn;
    }

    private void log(String text) {
        if (logger != null) {
            logger.log(text);
        }
    }
}
