// Stand-in for the video player library (com.midarel.videoplayer, PlayerBase-style over ijkplayer, not served; a renderer): what is to be played.
package com.midarel.videoplayer.entity;

public class DataSource {
    private final String data;

    public DataSource(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
