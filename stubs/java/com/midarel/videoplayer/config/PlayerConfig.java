// Stand-in for the video player library (com.midarel.videoplayer, not served; a renderer): its global settings.
package com.midarel.videoplayer.config;

public class PlayerConfig {
    private static boolean useDefaultNetworkEventProducer;

    public static void setUseDefaultNetworkEventProducer(boolean use) {
        useDefaultNetworkEventProducer = use;
    }
}
