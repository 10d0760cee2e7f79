// Stand-in for the video player module's settings (com.midarel.videoplayer), which this code lacks: only the members the code calls.
package com.midarel.videoplayer.config;

public class PlayerConfig {
    private static boolean useDefaultNetworkEventProducer;

    public static void setUseDefaultNetworkEventProducer(boolean use) {
        useDefaultNetworkEventProducer = use;
    }
}
