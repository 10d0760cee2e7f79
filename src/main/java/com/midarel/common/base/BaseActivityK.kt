/*
 * Base activity that connects a presenter to its view, sets its content from a view binding or a
 * layout resource, and applies the same window, status bar and transition setup everywhere.
 * onCreate locks portrait unless overridden, keeps the screen on, injects ARouter fields,
 * registers with ActivityTaskManager and attaches the presenter with an unchecked cast, so
 * subclasses must implement V. It then sets the content and calls onCreateInit. Teardown goes
 * through destroy, which releases the dialogs, handler queue, toast and presenter only once,
 * whether reached from onPause while finishing or from onDestroy.
 */
package com.midarel.common.base

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.midarel.common.R
import com.midarel.common.manger.ActivityTaskManager
import com.midarel.common.utils.toStringValue
import com.midarel.common.widgets.ConfirmDialogUtils
import com.midarel.common.widgets.LoadingDialog
import com.midarel.common.widgets.MidarelToast
import com.yanzhenjie.permission.RequestExecutor

abstract class BaseActivityK<V : Any, P : BasePresenter<V>> : AppCompatActivity {

    /**
     * Main-thread handler shared by runOnUIThread and the delayed notificationsTask; destroy
     * clears its whole queue.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    private val notificationsTask: NotificationsTask = NotificationsTask(this)
    private var loadingDialog: LoadingDialog? = null
    private val layoutId: Int
    open fun createBinding(): ViewBinding? = null
    val mActivity: BaseActivityK<V, P> = this
    val mPresenter: P

    private var permissionDialogUtils: ConfirmDialogUtils? = null
    private var isDestroyedNow = false

    val immersionBar: ImmersionBar by lazy { ImmersionBar.with(this) }

    /**
     * Lazy, so createBinding runs at most once, on first access in onCreate; a null result makes
     * onCreate fall back to layoutId.
     */
    private val bind: ViewBinding? by lazy {
        createBinding()
    }

    fun getViewBind(): ViewBinding? {
        return bind
    }


    constructor(layoutId: Int, mPresenter: P) : super() {
        this.layoutId = layoutId
        this.mPresenter = mPresenter
    }


    protected abstract fun onCreateInit(savedInstanceState: Bundle?)

    /**
     * Return true to keep the activity's own orientation; false makes onCreate lock it to
     * portrait.
     */
    protected open fun setMyCurrentActivityOrientation(): Boolean {
        return false
    }

    /**
     * onCreate ignores the return value, so only what the override does inside counts.
     */
    protected open fun setMyCurrentActivityTheme(): Boolean {
        return false
    }

    /**
     * Return true to skip the white status bar with dark font that onStart applies.
     */
    protected open fun setMyCurrentStatusBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!setMyCurrentActivityOrientation()) {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setMyCurrentActivityTheme()
        // 注入
        ARouter.getInstance().inject(this)

        // 将活动添加到管理类
        ActivityTaskManager.getInstance().pushActivity(this)
        // 进行绑定
        mPresenter.attachView(this as V)
        loadingDialog = LoadingDialog.Builder(this).create()

        // The binding takes precedence over layoutId, and content is set before onCreateInit so
        // subclasses can reach their views there.
        if (bind != null) {
            setContentView(bind?.root)
        } else {
            setContentView(layoutId)
        }
        onCreateInit(savedInstanceState)
    }

    private fun handleStatusBar() {
        if (!setMyCurrentStatusBar()) {
            // reset() drops earlier ImmersionBar settings, so each call applies the same white bar
            // with dark icons from a clean state.
            immersionBar.reset().fitsSystemWindows(true, R.color.white)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
        }
    }

    override fun onStart() {
        // Runs before super.onStart, so the bar is reapplied every time the activity becomes
        // visible again.
        handleStatusBar()
        super.onStart()
    }

    /**
     * Runs the task inline when already on the main thread, otherwise posts it to mHandler; posted
     * tasks that have not run yet are dropped once destroy clears the handler.
     */
    @Synchronized
    fun runOnUIThread(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run()
        } else {
            mHandler.post(task)
        }
    }

    override fun onDestroy() {
        destroy()
        super.onDestroy()
    }

    public override fun destroy() {
        // This guard lets destroy run only once: onPause calls it when finishing, then onDestroy
        // calls it again.
        if (isDestroyedNow) {
            return
        }
        loadingDialog?.cancel()
        loadingDialog = null
        // 移除消息队列
        mHandler.removeCallbacksAndMessages(null)
        // 取消显示
        MidarelToast.getInstance().cancelToast()
        if (permissionDialogUtils != null) {
            permissionDialogUtils?.destroy()
        }
        // The presenter is told to destroy before its view is detached.
        mPresenter.onDestroy()
        mPresenter.detachView()
        ActivityTaskManager.getInstance().popActivity(this)
        isDestroyedNow = true
    }

    override fun onResume() {
        super.onResume()
        // While the permission dialog is showing nothing is scheduled; otherwise notificationsTask
        // runs one second later, unless onPause removes it first.
        if (permissionDialogUtils != null) {
            if (permissionDialogUtils?.isShowing() == true) {
                return
            }
        }
        mHandler.postDelayed(notificationsTask, 1000)
    }

    override fun onPause() {
        super.onPause()
        mHandler.removeCallbacks(notificationsTask)
        // 退出时销毁
        if (isFinishing()) {
            destroy()
        }
    }

    private class NotificationsTask constructor(
        private val mBaseActivity: Activity
    ) : Runnable {
        override fun run() {
        }
    }

    // 显示权限弹窗
    fun showRationaleDialog(executor: RequestExecutor?) {
        // The dialog is built once with title, icon and text size; later calls only refresh the
        // message, button texts and listener.
        if (permissionDialogUtils == null) {
            permissionDialogUtils = ConfirmDialogUtils(mActivity)
            permissionDialogUtils?.setTitle(R.string.permission_tip.toStringValue())
                    ?.setLogoImageResource(R.drawable.icon_vector_dialog_alert)
                    ?.setTitleTextSize(20.0f)
                    ?.setMessageVisible(true)
        }
        permissionDialogUtils?.setMessage(R.string.notification_prompt.toStringValue())
                ?.setCancelText(R.string.cancel.toStringValue())
                ?.setConfirmText(R.string.go_setting.toStringValue())
                ?.setClickListener(object : ConfirmDialogUtils.DialogClickListener {
                    // Cancel dismisses the dialog and cancels the pending permission request
                    // through the executor.
                    override fun onCancelClick() {
                        permissionDialogUtils?.dismiss()
                        executor?.cancel()
                    }

                    // Opens this app's details page in system settings, then lets the executor
                    // continue the request.
                    override fun onConfirmClick() {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts("package", ContextUtils.getContext().packageName, null)
                        startActivity(intent)
                        permissionDialogUtils?.dismiss()
                        executor?.execute()
                    }
                })
    }

    /**
     * Plays the exit slide after super.finish and removes the activity from ActivityTaskManager;
     * destroy pops it again later.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_out, R.anim.slide_right)
        ActivityTaskManager.getInstance().popActivity(this)
    }

    override fun startActivity(intent: Intent) {
        // REORDER_TO_FRONT brings an existing instance of the target forward instead of creating
        // another; the slide runs right after starting.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        super.startActivity(intent)
        overridePendingTransition(R.anim.slide_left, R.anim.slide_out)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        super.startActivityForResult(intent, requestCode)
        overridePendingTransition(R.anim.slide_left, R.anim.slide_out)
    }

    /**
     * setIntent replaces the stored intent so later getIntent calls see the new extras.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        overridePendingTransition(R.anim.slide_left, R.anim.slide_out)
    }

    /**
     * Calls super.startActivity directly, so this path gets NEW_TASK and not the reorder-to-front
     * flag added by the override.
     */
    fun startActivityNewTask(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        super.startActivity(intent)
        overridePendingTransition(R.anim.slide_left, R.anim.slide_out)
    }

    /**
     * Both do nothing after destroy, because loadingDialog is set to null there.
     */
    protected fun showLoadingProgress() {
        loadingDialog?.show()
    }

    protected fun dismissLoadingProgress() {
        loadingDialog?.dismiss()
    }

    //用于fragment分发activity回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to each fragment held directly by supportFragmentManager; child
        // fragments nested inside them are not reached here.
        val fragments: List<Fragment?> = supportFragmentManager.fragments
        if (fragments.size > 0) {
            for (fragment in fragments) {
                fragment!!.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

}
