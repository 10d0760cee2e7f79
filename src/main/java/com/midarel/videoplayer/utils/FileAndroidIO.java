/*
 * Serves ijkplayer's IAndroidIO reads from a local file: the URL given to `open` is used directly
 * as a filesystem path and opened read-only. `read` and `seek` then work on that one shared
 * `RandomAccessFile`, and `close` releases it. `open` must come first, since `read` or `seek` on a
 * null file throws a NullPointerException.
 */
package com.midarel.videoplayer.utils;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import tv.danmaku.ijk.media.player.misc.IAndroidIO;

public class FileAndroidIO implements IAndroidIO {
    private static String TAG = "ANDROID_IO_TRACE";
    private RandomAccessFile file;

    @Override
    public int open(String url) throws IOException {
        Log.i(TAG, "open , url = " + url);
        file = new RandomAccessFile(new File(url), "r");
        // Returns 1 whenever the file opens; a failed open throws instead.
        return 1;
    }

    @Override
    public int read(byte[] buffer, int size) throws IOException {
        // Returns -1 at end of file, as `RandomAccessFile.read` does.
        int read = file.read(buffer, 0, size);
        Log.i(TAG, "read , size=" + size + " , bufferLength = " + buffer.length + " , read=" + read);
        return read;
    }

    @Override
    public long seek(long offset, int whence) throws IOException {
        Log.i(TAG, "seek , offset=" + offset + ", whence=" + whence);
        // whence selects the base for offset: 0 file start, 1 current pointer, 2 file end; 0x10000 asks for the size.
        int mode = whence & ~0x20000;
        if (mode == 0x10000)
            return file.length();
        // Example: on a 100-byte file, seek(-10, 2) moves to 100 - 10 = 90 and returns 90.
        long base = mode == 1 ? file.getFilePointer() : mode == 2 ? file.length() : 0;
        file.seek(base + offset);
        return file.getFilePointer();
    }

    @Override
    public int close() throws IOException {
        Log.i(TAG, "close");
        if (file != null)
            file.close();
        // Clearing the field makes a second `close` do nothing.
        file = null;
        return 1;
    }
}
