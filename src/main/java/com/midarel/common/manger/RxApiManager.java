package com.midarel.common.manger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * Keeps the running requests under a tag, so a screen or a timeout can cancel them.
 */
public class RxApiManager {
    private static final RxApiManager INSTANCE = new RxApiManager();
    private final Map<String, List<Disposable>> requests = new HashMap<>();

    private RxApiManager() {
    }

    public static RxApiManager getInstance() {
        return INSTANCE;
    }

    /** Finished requests under the tag are dropped here, so the map keeps only running ones. */
    public synchronized void add(String tag, Disposable disposable) {
        List<Disposable> list = requests.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            requests.put(tag, list);
        }
        Iterator<Disposable> it = list.iterator();
        while (it.hasNext()) {
            if (it.next().isDisposed()) {
                it.remove();
            }
        }
        list.add(disposable);
    }

    public synchronized void cancel(String tag) {
        List<Disposable> list = requests.remove(tag);
        if (list != null) {
            for (Disposable disposable : list) {
                disposable.dispose();
            }
        }
    }

    public synchronized void cancelAll() {
        for (String tag : new ArrayList<>(requests.keySet())) {
            cancel(tag);
        }
    }
}
