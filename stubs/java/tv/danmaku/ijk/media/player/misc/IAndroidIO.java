// Stand-in for ijkplayer's custom-input interface (tv.danmaku.ijk), which no registry here serves: the members FileAndroidIO implements.
package tv.danmaku.ijk.media.player.misc;

import java.io.IOException;

public interface IAndroidIO {
    int open(String url) throws IOException;

    int read(byte[] buffer, int size) throws IOException;

    long seek(long offset, int whence) throws IOException;

    int close() throws IOException;
}
