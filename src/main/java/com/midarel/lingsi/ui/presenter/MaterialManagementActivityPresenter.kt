/*
 * Drives a paged list of materials with two filters, material type and a yes/no position flag.
 * requestData sets the page and queries with the current filter lists, and
 * MaterialListRequestObserver handles the result. doShowMaterialPop and doShowPositionPop build
 * the filter popups and pre-select entries already held in the filter lists. The popup callbacks
 * onSave and onReset rewrite those lists and reload from page 1, while onDismiss reports the
 * selection count to the view. initData registers the presenter with EventBus and onDestroy
 * unregisters it, and a material-modified event in between reloads the list.
 */
package com.midarel.lingsi.ui.presenter

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.midarel.common.base.BasePresenter
import com.midarel.common.helper.PermissionHelper
import com.midarel.common.model.DeviceTypeChoseModel
import com.midarel.common.model.EventData
import com.midarel.common.model.FilterListModelBean
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.MaterialManagementListBean
import com.midarel.common.server.bean.MaterialTypeBean
import com.midarel.common.server.response.HttpResult
import com.midarel.common.server.response.ResponseListBase
import com.midarel.common.utils.fillIntentArguments
import com.midarel.common.utils.toStringValue
import com.midarel.common.widgets.ConfirmDialogUtils
import com.midarel.lingsi.R
import com.midarel.lingsi.ui.activity.MaterialManagerMaterialDetailActivity
import com.midarel.lingsi.ui.activity.MaterialManagerTypeSelectActivity
import com.midarel.lingsi.ui.activity.MaterialSearchActivity
import com.midarel.lingsi.ui.imainviews.IMaterialManagementActivityView
import com.midarel.lingsi.widget.DefaultTypeFilterPopWindow
import com.midarel.lingsi.widget.DefaultTypeFilterPopWindow.MaterialManagementFilterPopType

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MaterialManagementActivityPresenter : BasePresenter<IMaterialManagementActivityView>(),
        DefaultTypeFilterPopWindow.OnDeviceFilterPopUtilsClickListener<MaterialManagementFilterPopType> {
    /**
     * Set in initData; the navigation methods and the confirm dialog depend on it.
     */
    private lateinit var mActivity: AppCompatActivity

    /**
     * Lazy, so the dialog is built on first access in doDelete, which comes after initData has set
     * mActivity.
     */
    val confirmDialogUtils by lazy {
        ConfirmDialogUtils(mActivity)
                .setTitle(R.string.permission_tip.toStringValue())
                .setTitleTextSize(20f)
                .setMessageVisible(true)
                .setCancelText("取消")
                .setConfirmText("确定")
                .setTitle("确认删除该物资？")
                .setMessage("如果该物资已同步新增巡检点，删除后巡检点将自动删除")
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Page numbers start at 1. If page is 3, requestData(true, …) asks for page 4 and
     * requestData(false, …) asks for page 1.
     */
    var page = 1
    val mData = ArrayList<MaterialManagementListBean>()

    /**
     * Ids chosen in the type popup, sent with every query and used to pre-select popup items.
     */
    private val types = ArrayList<String>()
    /**
     * Values chosen in the position popup, either "1" or "0", sent with every query.
     */
    private val positions = ArrayList<String>()

    override fun initData(activity: AppCompatActivity?) {
        mActivity = activity!!
        // EventBus throws if the same object registers twice, so initData must run only once
        // before onDestroy.
        EventBus.getDefault().register(this)
        // The add button appears only when the permission set grants material add.
        view.setAddVisible(PermissionHelper.getPermission().hasMaterialAdd)
        requestData(false, true)

    }

    fun requestData(loadMore: Boolean, needShowProgress: Boolean) {
        if (loadMore) {
            page++
        } else {
            page = 1
        }
        if (needShowProgress) {
            view.showProgressDialog()
        }
        // Asks for 15 items per page with the filter lists as they are at call time. The observer
        // gets loadMore so it can tell a first page from a later one.
        RetrofitServiceHelper.getInstance().queryMaterialManagementList(page, 15, null, types, positions)
                .subscribe(MaterialListRequestObserver(this, loadMore, this))
    }

    fun addNewMaterial() {
        val intent = Intent(mActivity, MaterialManagerTypeSelectActivity::class.java)
        startAC(mActivity, intent)
    }

    fun goDetail(materialManagementListBean: MaterialManagementListBean) {
        val intent = Intent(mActivity, MaterialManagerMaterialDetailActivity::class.java)
        intent.fillIntentArguments("extra_material_id" to materialManagementListBean.id)
        startAC(mActivity, intent)
    }

    /**
     * Reads only the first model in the list. Its selected items' type values become the new
     * filter, and the list then reloads from page 1.
     */
    override fun onSave(type: MaterialManagementFilterPopType, list: List<DeviceTypeChoseModel>) {
        when (type) {
            MaterialManagementFilterPopType.TYPE_MATERIAL -> {
                types.clear()
                // For example, item "a" selected and item "b" not gives types = ["a"]; a null
                // itemBean leaves the filter empty after the clear.
                list.firstOrNull()?.itemBean?.forEach {
                    if (it.isSelect) {
                        types.add(it.type)
                    }
                }
            }
            MaterialManagementFilterPopType.TYPE_POSITION -> {
                positions.clear()
                list.firstOrNull()?.itemBean?.forEach {
                    if (it.isSelect) {
                        positions.add(it.type)
                    }
                }
            }
        }
        requestData(false, true)
    }

    /**
     * Passes the count and whether anything is selected, so two chosen types give (type, 2, true).
     */
    override fun onDismiss(type: MaterialManagementFilterPopType) {
        when (type) {
            MaterialManagementFilterPopType.TYPE_MATERIAL -> {
                view.setMaterialManagementPopupSelectState(type, types.size, types.isNotEmpty())
            }
            MaterialManagementFilterPopType.TYPE_POSITION -> {
                view.setMaterialManagementPopupSelectState(type, positions.size, positions.isNotEmpty())
            }
        }
    }

    /**
     * Clears only the filter that belongs to this popup, then reloads from page 1.
     */
    override fun onReset(type: MaterialManagementFilterPopType) {
        when (type) {
            MaterialManagementFilterPopType.TYPE_MATERIAL -> {
                types.clear()
            }
            MaterialManagementFilterPopType.TYPE_POSITION -> {
                positions.clear()
            }
        }
        requestData(false, true)
    }

    fun doShowMaterialPop() {
        view.showProgressDialog()
        // Fetches the type list again on every call, instead of caching it.
        RetrofitServiceHelper.getInstance().materialTypeList
                .compose(applySchedulers())
                .subscribe(object : CityObserver<HttpResult<ResponseListBase<MaterialTypeBean>>>(this) {
                    override fun onCompleted(t: HttpResult<ResponseListBase<MaterialTypeBean>>?) {
                        // A null or empty list shows a toast instead of the popup; the progress
                        // dialog is dismissed in both cases.
                        t?.data?.list?.takeIf { it.isNotEmpty() }?.let {
                            val deviceTypeChoseModel = DeviceTypeChoseModel()
                            deviceTypeChoseModel.multi = true
                            // Only ids already selected are put in the map, each mapped to true.
                            val typeSet = HashMap<String, Boolean>()
                            // Qualified with the presenter label so the name refers to the
                            // presenter's filter list inside the anonymous observer.
                            this@MaterialManagementActivityPresenter.types.forEach {
                                typeSet[it] = true
                            }
                            it.forEach {
                                FilterListModelBean().apply {
                                    type = it.id
                                    name = it.name
                                    // Items missing from the map keep the default isSelect of the
                                    // new bean.
                                    typeSet[type]?.let { selected -> this.isSelect = selected }
                                    deviceTypeChoseModel.itemBean.add(this)
                                }
                            }
                            view.showMaterialManagementPopWindow(MaterialManagementFilterPopType.TYPE_MATERIAL, arrayListOf(deviceTypeChoseModel))
                        } ?: view.toastShort("无数据")

                        view.dismissProgressDialog()
                    }

                    override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                        view.toastShort(errorMsg)
                        view.dismissProgressDialog()
                    }
                })
    }

    fun doShowPositionPop() {
        val deviceTypeChoseModel = DeviceTypeChoseModel()
        // Single choice, built locally with no request and no progress dialog.
        deviceTypeChoseModel.multi = false
        val typeSet = HashMap<String, Boolean>()
        this.positions.forEach {
            typeSet[it] = true
        }
        FilterListModelBean().apply {
            // These two type values are the only ones that can end up in positions.
            type = "1"
            name = "是"
            typeSet[type]?.let { selected -> this.isSelect = selected }
            deviceTypeChoseModel.itemBean.add(this)
        }
        FilterListModelBean().apply {
            type = "0"
            name = "否"
            typeSet[type]?.let { selected -> this.isSelect = selected }
            deviceTypeChoseModel.itemBean.add(this)
        }
        view.showMaterialManagementPopWindow(MaterialManagementFilterPopType.TYPE_POSITION, arrayListOf(deviceTypeChoseModel))
    }

    fun goSearch() {
        startAC(mActivity, Intent(mActivity, MaterialSearchActivity::class.java))
    }

    /**
     * Handled on the main thread; any code other than the modify-success event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventData: EventData) {
        when (eventData.code) {
            "event_material_modify_success" -> {
                requestData(false, true)
            }
        }
    }

    fun doDelete(position: Int, materialManagementListBean: MaterialManagementListBean) {
        // The shared dialog gets a new listener bound to this item on each call, so confirming
        // acts on the item most recently chosen.
        confirmDialogUtils
                .setClickListener(DoDeleteClickListener(this, materialManagementListBean))
                .show()
    }
}
