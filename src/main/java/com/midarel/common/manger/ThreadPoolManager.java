package com.midarel.common.manger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The app's pool for work that blocks (files, decoding), off the main thread. */
public final class ThreadPoolManager {
    private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ThreadPoolManager() {
    }

    public static ThreadPoolManager getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
