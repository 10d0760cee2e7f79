// Stand-in for the ffmpeg library (com.midarel.libffmpegcmd) that turns a recording's HLS playlist into an MP4; its
// native ffmpeg can't run here. startDownload copies what the URL serves into the file, reporting progress, success or
// failure to the listener on the main thread; nothing is converted.
package com.midarel.libffmpegcmd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public final class M3u8ToMp4Util {

    /** Callers take the progress and the failure either with its message (onFailed) or without (onFailure). */
    public interface OnConvertListener {
        default void progress(int percentage) {
        }

        void onSuccess(String savePath);

        default void onFailed(String error) {
            onFailure();
        }

        default void onFailure() {
        }
    }

    private M3u8ToMp4Util() {
    }

    public static void startDownload(Context context, String url, String dir, String fileName, Object options, OnConvertListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File file = new File(dir, fileName);
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, read);
                }
                main.post(() -> {
                    listener.progress(100);
                    listener.onSuccess(file.getPath());
                });
            } catch (Exception e) {
                main.post(() -> listener.onFailed(e.getMessage()));
            }
        }).start();
    }
}
