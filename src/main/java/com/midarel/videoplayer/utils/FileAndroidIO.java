package com.midarel.videoplayer.utils;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import tv.danmaku.ijk.media.player.misc.IAndroidIO;

/**
 * Feeds the player from a local file path, opened read-only.
 */
public class FileAndroidIO implements IAndroidIO {
    private static String TAG = "ANDROID_IO_TRACE";
    private RandomAccessFile file;

    @Override
    public int open(String url) throws IOException {
        Log.i(TAG, "open , url = " + url);
        file = new RandomAccessFile(new File(url), "r");
        return 1;
    }

    @Override
    public int read(byte[] buffer, int size) throws IOException {
        // Reads up to size bytes at the current pointer, returning -1 at end of file. size must
        // not exceed buffer.length.
        int read = file.read(buffer, 0, size);
        Log.i(TAG, "read , size=" + size + " , bufferLength = " + buffer.length + " , read=" + read);
        return read;
    }

    @Override
    public long seek(long offset, int whence) throws IOException {
        Log.i(TAG, "seek , offset=" + offset + ", whence=" + whence);
        // offset is applied as an absolute position from the file start.
        file.seek(offset);
        return file.getFilePointer();
    }

    @Override
    public int close() throws IOException {
        Log.i(TAG, "close");
        // The null check lets close run before open or twice without error.
        if (file != null)
            file.close();
        file = null;
        return 1;
    }
}
