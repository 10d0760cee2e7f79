/*
 * Stand-in for the maker's Bluetooth library (libbleserver, not served): a session with one device
 * over the radio. It connects with the device's Bluetooth password and writes a firmware file to
 * it in blocks, or has it carry out a command (the device keeps the commands it carried out),
 * reporting each step on the main thread.
 */
package com.midarel.libbleserver.ble.connection;

import android.os.Handler;
import android.os.Looper;

import com.midarel.libbleserver.ble.BLEDeviceManager;
import com.midarel.libbleserver.ble.entity.BLEDevice;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MidarelDeviceConnection {
    private static final int BLOCK = 4096;

    public interface OnUpdateListener {
        void onConnected();

        void onProgress(int percent);

        void onSuccess();

        void onFailed(String message);
    }

    public interface OnCommandListener {
        void onSuccess();

        void onFailed(String message);
    }

    /** The commands each device (by serial) has carried out, in order: the command and its parameters. */
    private static final Map<String, List<String>> CARRIED_OUT = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BLEDevice device;
    private boolean paused;
    private boolean closed;

    public MidarelDeviceConnection(BLEDevice device) {
        this.device = device;
    }

    /** Connects with password and writes file to the device as its new firmware. */
    public void startUpdate(String password, File file, OnUpdateListener listener) {
        handler.post(() -> {
            if (!BLEDeviceManager.accepts(device, password)) {
                listener.onFailed("蓝牙连接失败");
                return;
            }
            listener.onConnected();
            writeBlock(file.length(), 0, listener);
        });
    }

    /** Connects with password and has the device carry out command with params. */
    public void sendCommand(String password, String command, Map<String, String> params, OnCommandListener listener) {
        handler.post(() -> {
            if (closed) {
                return;
            }
            if (!BLEDeviceManager.accepts(device, password)) {
                listener.onFailed("蓝牙连接失败");
                return;
            }
            synchronized (CARRIED_OUT) {
                CARRIED_OUT.computeIfAbsent(device.sn, k -> new ArrayList<>()).add(params.isEmpty() ? command : command + " " + params);
            }
            listener.onSuccess();
        });
    }

    /** The commands the device with serial sn has carried out, in order. */
    public static List<String> carriedOut(String sn) {
        synchronized (CARRIED_OUT) {
            return new ArrayList<>(CARRIED_OUT.getOrDefault(sn, new ArrayList<>()));
        }
    }

    private void writeBlock(long length, long written, OnUpdateListener listener) {
        if (closed) {
            return;
        }
        if (paused) {
            handler.postDelayed(() -> writeBlock(length, written, listener), 100);
            return;
        }
        long now = Math.min(length, written + BLOCK);
        listener.onProgress(length == 0 ? 100 : (int) (now * 100 / length));
        if (now < length) {
            handler.post(() -> writeBlock(length, now, listener));
        } else {
            listener.onSuccess();
        }
    }

    public void onSessionResume() {
        paused = false;
    }

    public void onSessonPause() {
        paused = true;
    }

    public void close() {
        closed = true;
    }
}
