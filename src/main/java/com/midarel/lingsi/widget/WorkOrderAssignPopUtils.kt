/*
 * Shows a bottom sheet for assigning a work order to a handling unit and an optional remark.
 * Tapping the choice row fetches the merchant list through the presenter-bound observer and opens
 * a single-choice dialog. Picking an item stores it in checkedMerchant and enables the confirm
 * button, which reports the pick and the trimmed remark to onClickListener. Dismissing or
 * cancelling the sheet runs clearData, which resets the selection, the remark, focusability and
 * the confirm button, so the instance can be shown again with a clean state.
 */
package com.midarel.lingsi.widget

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.OrderMerchantInfo
import com.midarel.common.server.bean.OrderMerchantListInfo
import com.midarel.common.server.bean.SingleChoiceItem
import com.midarel.common.server.response.HttpResult
import com.midarel.common.utils.ToastHelper
import com.midarel.common.widgets.LoadingDialog
import com.midarel.common.widgets.SingleChoiceDialogFragment
import com.midarel.common.widgets.pop.FixHeightBottomSheetDialog
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.PopWorkOrderAssignBinding
import com.midarel.lingsi.ui.presenter.WorkOrderDetailActivityPresenter

class WorkOrderAssignPopUtils(
    private val mActivity: AppCompatActivity,
    private val mPresenter: WorkOrderDetailActivityPresenter
) {
    /**
     * Receives the confirmed pick and the dismissal; when null, both events are ignored.
     */
    var onClickListener: OnConfirmResultListener? = null
    private val mBind: PopWorkOrderAssignBinding
    private val bottomSheetDialog: FixHeightBottomSheetDialog
    /**
     * Refilled from each server response; it only feeds the choice dialog's item list.
     */
    private val choiceList = ArrayList<OrderMerchantInfo>()
    private var checkedMerchant: OrderMerchantInfo? = null
    private val loadingDialog by lazy {
        LoadingDialog.Builder(mActivity)
            .create()
    }
    private val choseDialogUtils: SingleChoiceDialogFragment by lazy {
        SingleChoiceDialogFragment()
    }

    init {
        val view = View.inflate(mActivity, R.layout.pop_work_order_assign, null)
        mBind = PopWorkOrderAssignBinding.bind(view)

        bottomSheetDialog = FixHeightBottomSheetDialog(mActivity, R.style.BottomSheetStyle).setHideAble(false)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.setCancelable(true)
        // Dismissal resets state and then notifies the listener, so the caller sees a cleared
        // sheet.
        bottomSheetDialog.setOnDismissListener {
            clearData()
            onClickListener?.onDismissIt()
        }
        bottomSheetDialog.setOnCancelListener {
            clearData()
        }

        bottomSheetDialog.setContentView(mBind.root)
        mBind.tvConfirm.setOnClickListener {
            // The !! depends on the button being enabled only once a merchant is set; clearData
            // disables it again whenever the sheet goes away.
            onClickListener?.onSuccess(checkedMerchant!!, mBind.etRemark.text.toString().trim())
        }
        mBind.ivPullClose.setOnClickListener {
            dismissPopUtils()
        }
        mBind.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the untrimmed length, so typing "ab " shows 3 while confirm sends "ab".
                mBind.tvRemarkCount.text = s.toString().length.toString()
            }

        })
        mBind.llChoice.setOnClickListener {
            // With no attached view, the tap does nothing and no loading dialog appears.
            if (mPresenter.isAttachedView) {
                loadingDialog.show()
                RetrofitServiceHelper.getInstance().orderMerchantList.subscribe(object :
                    CityObserver<HttpResult<OrderMerchantListInfo>>(mPresenter) {

                    override fun onCompleted(t: HttpResult<OrderMerchantListInfo>?) {
                        loadingDialog.dismiss()
                        // Cleared before adding, so a null body or list leaves it empty and leads
                        // to the toast below.
                        choiceList.clear()
                        t?.data?.list?.apply {
                            choiceList.addAll(this)
                        }
                        val mutableList = mutableListOf<SingleChoiceItem>()
                        choiceList.forEach {
                            val singleChoiceItem =
                                SingleChoiceItem(id = it.id, title = it.name)
                            // The merchant object rides along in extra so the click handler can
                            // recover it without a lookup.
                            singleChoiceItem.extra = it
                            mutableList.add(singleChoiceItem)
                        }
                        if (mutableList.isNotEmpty()) {
                            // Passing the current checkedMerchant id preselects the earlier pick;
                            // null means nothing is preselected.
                            choseDialogUtils.show(
                                mActivity.supportFragmentManager,
                                "请选择经办单位",
                                mutableList,
                                checkedMerchant?.id
                            )
                        } else {
                            ToastHelper.shortMsg("无可选择的经办单位")
                        }
                    }

                    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                        loadingDialog.dismiss()
                        errorMsg?.let {
                            ToastHelper.shortMsg(it)
                        }
                    }

                })
            }
        }
        choseDialogUtils.setItemClickListener { _, item ->
            checkedMerchant = item.extra as OrderMerchantInfo
            mBind.tvChose.text = checkedMerchant!!.name
            choseDialogUtils.dismiss()
            mBind.tvConfirm.isEnabled = true
        }
    }

    fun show() {
        // Focusability is turned back on here because clearData switches it off on every
        // dismissal.
        bottomSheetDialog.setOnShowListener {
            mBind.etRemark.isFocusable = true
            mBind.etRemark.isFocusableInTouchMode = true
        }
        bottomSheetDialog.show()
    }


    /**
     * Also closes a loading dialog still open from an unfinished request when the sheet goes away.
     */
    private fun clearData() {
        loadingDialog.dismiss()
        choiceList.clear()
        checkedMerchant = null
        mBind.tvChose.text = null
        mBind.etRemark.text.clear()
        mBind.etRemark.isFocusable = false
        mBind.etRemark.isFocusableInTouchMode = false
        mBind.tvConfirm.isEnabled = false
    }

    fun dismissPopUtils() {
        bottomSheetDialog.dismiss()
    }

    /**
     * onSuccess receives a non-null merchant and the trimmed remark, which can be empty.
     */
    interface OnConfirmResultListener {
        fun onSuccess(orderMerchantInfo: OrderMerchantInfo, remark: String?)
        fun onDismissIt()
    }
}
