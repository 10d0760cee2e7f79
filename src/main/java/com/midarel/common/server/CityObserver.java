package com.midarel.common.server;

import android.content.Context;

import com.midarel.common.R;
import com.midarel.common.base.BasePresenter;
import com.midarel.common.base.ContextUtils;
import com.midarel.common.manger.RxApiManager;
import com.midarel.common.server.response.HttpResult;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Delivers a request's result to onCompleted and every failure to onErrorMsg as (code, message):
 * -4097 when the network failed, -4098 for any other failure, a CityResultThrowable's own code, and
 * the code and message of an HttpResult whose code is not success. Built with a presenter, it stays
 * silent once the presenter's view is detached. The request is registered with RxApiManager under
 * the tag (or the presenter's class name) so it can be cancelled.
 */
public abstract class CityObserver<T> implements Observer<T> {
    private static final int ERROR_NET = -0x1001;
    private static final int ERROR_FAIL = -0x1002;
    private static final int SUCCESS = 0;

    private final BasePresenter<?> presenter;
    private final String tag;
    private Disposable disposable;

    public CityObserver(BasePresenter<?> presenter) {
        this.presenter = presenter;
        this.tag = presenter == null ? CityObserver.class.getName() : presenter.getClass().getName();
    }

    public CityObserver(String tag) {
        this.presenter = null;
        this.tag = tag;
    }

    public abstract void onCompleted(T t);

    public abstract void onErrorMsg(int errorCode, String errorMsg);

    /** Runs once the stream has completed (after every onCompleted of a merged stream). */
    public void onTaskEndComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        RxApiManager.getInstance().add(tag, d);
    }

    @Override
    public void onNext(T t) {
        if (!isViewAlive()) {
            return;
        }
        if (t instanceof HttpResult && ((HttpResult<?>) t).getCode() != SUCCESS) {
            HttpResult<?> result = (HttpResult<?>) t;
            onErrorMsg(result.getCode(), result.getMessage());
            return;
        }
        onCompleted(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        disposable.dispose();
        if (!isViewAlive()) {
            return;
        }
        Context context = ContextUtils.getContext();
        if (e instanceof CityResultThrowable) {
            CityResultThrowable result = (CityResultThrowable) e;
            String msg = result.getMsg();
            onErrorMsg(result.getCode(), msg != null ? msg : context.getString(defaultMessage(result.getCode())));
        } else if (e instanceof IOException) {
            onErrorMsg(ERROR_NET, context.getString(R.string.server_error_net));
        } else {
            onErrorMsg(ERROR_FAIL, context.getString(R.string.server_error_fail));
        }
    }

    @Override
    public void onComplete() {
        disposable.dispose();
        if (isViewAlive()) {
            onTaskEndComplete();
        }
    }

    private boolean isViewAlive() {
        return presenter == null || presenter.isAttachedView();
    }

    private static int defaultMessage(int code) {
        switch (code) {
            case 3002:
                return R.string.server_error_3002;
            case 3004:
                return R.string.server_error_3004;
            case 3009:
                return R.string.server_error_3009;
            case 3010:
                return R.string.server_error_3010;
            default:
                return R.string.server_error_fail;
        }
    }
}
