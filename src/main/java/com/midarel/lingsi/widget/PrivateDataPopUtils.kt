package com.midarel.lingsi.widget

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.midarel.common.base.BasePresenter
import com.midarel.common.server.bean.AdminUserInfo
import com.midarel.common.server.bean.AuthDataQueryInfo
import com.midarel.lingsi.R

// The private-data lock's popups of a record or person file (its presenter's screen). Requesting and
// confirming are done through the approval pages; these popups tell the user where a request stands.

/** The screen the popup shows on: given, or its presenter's view. */
abstract class PrivateDataPop(private val screen: () -> Activity) {
    protected fun builder(): AlertDialog.Builder = AlertDialog.Builder(screen())
}

/** Tells how private data is unlocked: a request to a data approver. */
class UnlockPrivateDataPopUtils private constructor(screen: () -> Activity) : PrivateDataPop(screen) {
    constructor(activity: Activity) : this({ activity })
    constructor(presenter: BasePresenter<*>) : this({ presenter.view as Activity })

    private var dialog: AlertDialog? = null

    fun show() {
        dialog = builder().setTitle(R.string.auth_unlock_title).setMessage(R.string.auth_unlock_message)
            .setPositiveButton(R.string.filter_save, null).show()
    }

    fun onDestroy() {
        dialog?.dismiss()
    }
}

/** A request that awaits its approver: who approves it, and the other approvers. */
class UnlockingPrivateDataPopUtils private constructor(screen: () -> Activity) : PrivateDataPop(screen) {
    constructor(activity: Activity) : this({ activity })
    constructor(presenter: BasePresenter<*>) : this({ presenter.view as Activity })

    private var dialog: AlertDialog? = null

    fun show(approver: AdminUserInfo, users: List<AdminUserInfo>?) {
        val others = users.orEmpty().filter { it.id != approver.id }.joinToString("\n") { "${it.nickname ?: ""} ${it.mobile ?: ""}" }
        dialog = builder().setTitle(R.string.auth_unlocking_title)
            .setMessage("${approver.nickname ?: ""} ${approver.mobile ?: ""}" + if (others.isEmpty()) "" else "\n$others")
            .setPositiveButton(R.string.filter_save, null).show()
    }

    fun onDestroy() {
        dialog?.dismiss()
    }
}

/** The answer to a request: passed or refused, by whom. */
class ApproveResultPopUtil private constructor(screen: () -> Activity) : PrivateDataPop(screen) {
    constructor(activity: Activity) : this({ activity })
    constructor(presenter: BasePresenter<*>) : this({ presenter.view as Activity })

    private var dialog: AlertDialog? = null

    fun show(passed: Boolean, info: AuthDataQueryInfo?) {
        dialog = builder().setTitle(if (passed) R.string.auth_result_pass else R.string.auth_result_refuse)
            .setMessage(info?.latestRecord?.approverNickname ?: "")
            .setPositiveButton(R.string.filter_save, null).show()
    }

    fun cancel() {
        dialog?.dismiss()
    }
}
