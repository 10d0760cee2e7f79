/*
 * Gives each screen the same lifecycle. onCreate locks portrait unless the subclass opts out,
 * keeps the display on, registers the screen with ActivityTaskManager, creates and attaches the
 * presenter, inflates the binding and only then hands over to onCreateInit. Teardown goes through
 * destroy, which releases the loading dialog, queued main-thread tasks, the toast and the
 * presenter. Each start of another screen also plays the slide animations.
 */
package com.midarel.common.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.midarel.common.R;
import com.midarel.common.iwidget.IToast;
import com.midarel.common.manger.ActivityTaskManager;
import com.midarel.common.widgets.LoadingDialog;
import com.midarel.common.widgets.MidarelToast;

/**
 * Base screen that owns one presenter P, attaches itself as that presenter's view V and shows the
 * view binding VB that initViewBinding makes.
 */
public abstract class BaseActivity<V, P extends BasePresenter<V>, VB extends ViewBinding> extends AppCompatActivity
        implements IToast {
    /**
     * Main-looper handler behind runOnUIThread; destroy empties its queue, so tasks posted earlier
     * never run on a torn-down screen.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private LoadingDialog loadingDialog;
    private ImmersionBar immersionBar;
    private boolean isDestroyedNow = false;
    protected BaseActivity<V, P, VB> mActivity = this;
    public P mPresenter;
    protected VB mBind;

    /** The screen's presenter, for the parts of the screen (such as its list adapter) that report to it. */
    public P getPresenter() {
        return mPresenter;
    }

    protected abstract VB initViewBinding();

    protected abstract P createPresenter();

    protected abstract void onCreateInit(Bundle savedInstanceState);

    /**
     * Returning true keeps the orientation the subclass chose; the default false makes onCreate
     * lock the screen to portrait.
     */
    protected boolean setMyCurrentActivityOrientation() {
        return false;
    }

    /**
     * Called in onCreate before the view is set; its result is ignored, so a subclass only uses
     * the call to apply a theme.
     */
    protected boolean setMyCurrentActivityTheme() {
        return false;
    }

    /**
     * Returning true skips the default white status bar with dark font that onStart applies.
     */
    protected boolean setMyCurrentStatusBar() {
        return false;
    }

    /**
     * Made on first use and reused after that, so handleStatusBar's reset() works on the same
     * instance each time.
     */
    public ImmersionBar getImmersionBar() {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        return immersionBar;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!setMyCurrentActivityOrientation()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setMyCurrentActivityTheme();
        ARouter.getInstance().inject(this);
        ActivityTaskManager.getInstance().pushActivity(this);
        // The presenter is attached before the binding is made and before onCreateInit, so
        // onCreateInit can already call into it with this screen as its view.
        mPresenter = createPresenter();
        mPresenter.attachView((V) this);
        loadingDialog = new LoadingDialog.Builder(this).create();
        mBind = initViewBinding();
        setContentView(mBind.getRoot());
        onCreateInit(savedInstanceState);
    }

    private void handleStatusBar() {
        if (!setMyCurrentStatusBar()) {
            getImmersionBar().reset().fitsSystemWindows(true, R.color.white)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .init();
        }
    }

    /** Runs on every start, so the default white status bar is re-applied when the screen comes back. */
    @Override
    protected void onStart() {
        handleStatusBar();
        super.onStart();
    }

    /**
     * Runs the task at once on the main thread, else posts it; posted tasks are dropped by
     * destroy.
     */
    public synchronized void runOnUIThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mHandler.post(task);
        }
    }

    @Override
    protected void onDestroy() {
        destroy();
        super.onDestroy();
    }

    /** Runs from onPause when finishing and from onDestroy; the flag makes the teardown happen once. */
    public void destroy() {
        if (isDestroyedNow) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        MidarelToast.getInstance().cancelToast();
        // The presenter releases its work while its view is still attached, and is detached right
        // after.
        mPresenter.onDestroy();
        mPresenter.detachView();
        ActivityTaskManager.getInstance().popActivity(this);
        isDestroyedNow = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            destroy();
        }
    }

    @Override
    public void toastShort(String msg) {
        MidarelToast.getInstance().showToast(this, msg, false);
    }

    @Override
    public void toastLong(String msg) {
        MidarelToast.getInstance().showToast(this, msg, true);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_out, R.anim.slide_right);
        // The screen leaves ActivityTaskManager as soon as it starts finishing, not only when
        // destroy runs later.
        ActivityTaskManager.getInstance().popActivity(this);
    }

    @Override
    public void startActivity(Intent intent) {
        // An instance of the target already in the task is brought forward instead of a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        super.startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.slide_out);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.slide_left, R.anim.slide_out);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() current when an instance brought forward by the reorder flag receives
        // a new intent.
        setIntent(intent);
    }

    /**
     * Calls the superclass directly, so the target gets no reorder flag and starts in a new task.
     */
    public void startActivityNewTask(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        super.startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.slide_out);
    }

    protected void showLoadingProgress() {
        // Does nothing once destroy has released the dialog.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    protected void dismissLoadingProgress() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /** Hands a result on to the fragments of this screen. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
