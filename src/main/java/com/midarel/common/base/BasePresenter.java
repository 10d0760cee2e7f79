package com.midarel.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds one view V between attachView and detachView; the screen that owns the presenter calls
 * initData once its view is set up and onDestroy when it goes.
 */
public abstract class BasePresenter<V> {
    private V mView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract void initData(AppCompatActivity activity);

    public abstract void onDestroy();

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    public V getView() {
        return mView;
    }

    public boolean isAttachedView() {
        return mView != null;
    }

    /** The extra of the screen's intent under key, or null. */
    public Object getBundleValue(Activity activity, String key) {
        if (activity == null || activity.getIntent() == null) {
            return null;
        }
        Bundle extras = activity.getIntent().getExtras();
        return extras == null ? null : extras.get(key);
    }

    /** Runs the request on the io scheduler and delivers on the main thread. */
    public <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void startAC(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    /** Opens the screen registered under an ARouter path. */
    public void startActivity(String path, Bundle bundle, Activity activity) {
        ARouter.getInstance().build(path).with(bundle).navigation(activity);
    }

    public void startActivityNewTask(Activity activity, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public void finishAc(Activity activity) {
        activity.finish();
    }

    public void runOnUIThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }
}
