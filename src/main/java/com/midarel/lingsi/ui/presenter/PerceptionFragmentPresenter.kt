/*
 * Shows capture statistics, camera and device totals, and a per-domain device list for the
 * perception fragment, with the domain counts filtered by merchantIds. getDomainList starts three
 * requests. The capture statistics go to their own observer. The domain counts and the totals
 * share one merged observer, which collects both results and renders them in onTaskEndComplete.
 * resetProjectData clears the filter and its label, and goDomainList passes the chosen domain and
 * the same IDs to the device list screen. initData must run before any call that uses mActivity,
 * including the first use of the lazy popup window.
 */
package com.midarel.lingsi.ui.presenter

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.midarel.common.base.BasePresenter
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.CameraDeviceCountBean
import com.midarel.common.server.bean.CameraStatisticsCountBean
import com.midarel.common.server.bean.DeviceCountDomainBean
import com.midarel.common.server.response.HttpResult
import com.midarel.common.server.response.ResponseListBase
import com.midarel.common.utils.StringUtils
import com.midarel.common.utils.toColorInt
import com.midarel.lingsi.R
import com.midarel.lingsi.ui.activity.DeviceListActivity
import com.midarel.lingsi.ui.imainviews.IPerceptionFragmentView
import com.midarel.lingsi.widget.ProjectFilterPopWindow
import io.reactivex.Observable

class PerceptionFragmentPresenter : BasePresenter<IPerceptionFragmentView>() {
    private lateinit var mActivity: AppCompatActivity

    /**
     * Selected filter IDs. They are sent with the domain-count request and passed on to the device
     * list, so both use the same filter.
     */
    val merchantIds = ArrayList<String>()
    /**
     * Built on first access from mActivity, so that access must come after initData.
     */
    private val projectFilterPopWindow: ProjectFilterPopWindow
            by lazy { ProjectFilterPopWindow(mActivity) }

    override fun initData(activity: AppCompatActivity?) {
        // A null activity throws here.
        this.mActivity = activity!!
    }

    fun resetProjectData() {
        merchantIds.clear()
        // Restores the filter's default label, gray text color and down arrow after the selection
        // is cleared.
        view.setProjectPopupSelectState(
            "项目过滤", R.color.c_505359.toColorInt(),
            R.drawable.ic_vector_arrow_down_gray
        )
    }

    override fun onDestroy() {
        projectFilterPopWindow.dismiss()
    }

    fun getDomainList() {
        // The filter control is shown only when PreferenceManager reports a multi-level view.
        view.setProjectPopupSelectVisible(PreferenceManager.isMultiLevelView())
        view.showProgressDialog()
        val deviceCountCollect = RetrofitServiceHelper.getInstance().getDeviceCountDomain(
            merchantIds
        )
        val cameraStatisticsCount = RetrofitServiceHelper.getInstance()
            .cameraStatisticsCount
        // Capture statistics use their own observer. A failure here shows "-" for these four
        // counts without touching the device totals.
        cameraStatisticsCount.subscribe(object :
            CityObserver<HttpResult<CameraStatisticsCountBean>>(this) {
            override fun onCompleted(t: HttpResult<CameraStatisticsCountBean>?) {
                view.dismissProgressDialog()
                // A result without capture data leaves the counts as they were.
                t?.data?.capture?.run {
                    view.setCameraStatisticsCount(
                        StringUtils.getCountStringValue(face),
                        StringUtils.getCountStringValue(body),
                        StringUtils.getCountStringValue(motorVehicle),
                        StringUtils.getCountStringValue(non_motorVehicle)
                    )
                }
            }

            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                view.dismissProgressDialog()
                view.toastShort(errorMsg)
                view.setCameraStatisticsCount(
                    "-", "-", "-", "-"
                )
            }

        })

        val cameraAndDeviceCount = RetrofitServiceHelper.getInstance().getCameraAndDeviceCount(null)
        // Both results reach one observer and are told apart by the type of their data:
        // CameraDeviceCountBean for the totals, ResponseListBase for the domain list.
        Observable.merge(deviceCountCollect, cameraAndDeviceCount).compose(applySchedulers())
            .subscribe(object : CityObserver<HttpResult<*>>(this) {
                // These fields hold each result across callbacks until onTaskEndComplete renders
                // them.
                private var cameraDeviceCountBean: CameraDeviceCountBean? = null
                private val deviceCountDomainBeanList: ArrayList<DeviceCountDomainBean> =
                    ArrayList()

                override fun onCompleted(t: HttpResult<*>?) {
                    when (t?.data) {
                        is CameraDeviceCountBean -> {
                            cameraDeviceCountBean = t?.data as? CameraDeviceCountBean
                        }
                        is ResponseListBase<*> -> {
                            val domainList =
                                (t?.data as? ResponseListBase<DeviceCountDomainBean>)?.list
                            domainList?.run {
                                // Clearing before adding replaces the list instead of appending to
                                // it if a list arrives again.
                                deviceCountDomainBeanList.clear()
                                deviceCountDomainBeanList.addAll(this)
                            }
                        }
                    }
                }

                override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                    view.dismissProgressDialog()
                    // Two codes get their own error views and any other code gets a toast. Every
                    // failure resets the three totals to "-".
                    when (errorCode) {
                        -0x1001 -> {
                            view.showNetError()
                        }
                        -0x1002 -> {
                            view.showFailError()
                        }
                        else -> {
                            view.toastShort(errorMsg)
                        }
                    }
                    view.setCameraAndDeviceCount(
                        "-", "-", "-"
                    )
                }

                override fun onTaskEndComplete() {
                    view.dismissProgressDialog()
                    projectFilterPopWindow.dismiss()
                    // The adapter gets the list even when no domain result arrived, in which case
                    // the list is empty.
                    view.updateDomainListAdapter(deviceCountDomainBeanList)
                    cameraDeviceCountBean?.run {
                        // The third count is the larger of the summed categories and the server
                        // total. For example, CAMERA 10, GB_CAMERA 5 and SENSOR 20 sum to 35, so a
                        // total of 40 shows 40 and a total of 30 still shows 35. A null total
                        // keeps the sum.
                        var onLineTotal =
                            CAMERA + GB_CAMERA + SENSOR
                        this.total?.toLong()?.run {
                            onLineTotal = if (onLineTotal > this) onLineTotal else this
                        }
                        // Shown in order: sensors, both camera kinds together, then the overall
                        // count.
                        view.setCameraAndDeviceCount(
                            StringUtils.getCountStringValue(SENSOR),
                            StringUtils.getCountStringValue(CAMERA + GB_CAMERA),
                            StringUtils.getCountStringValue(onLineTotal)
                        )
                    }
                }

            })
    }

    /**
     *   跳转到设备列表页面
     */
    fun goDomainList(deviceCountDomainBean: DeviceCountDomainBean) {
        val intent = Intent(mActivity, DeviceListActivity::class.java).apply {
            putExtra("extra_system_domain_bean", deviceCountDomainBean)
            putExtra("extra_merchant_ids", merchantIds)
        }
        startAC(mActivity, intent)
    }

    fun doShowProject() {
        // The dialog covers the merchant tree request and is dismissed on success or failure.
        view.showProgressDialog()
        val merchantTreeList = RetrofitServiceHelper.getInstance().merchantTreeList
        merchantTreeList.subscribe(object : CityObserver<HttpResult<*>>(this) {
            override fun onCompleted(t: HttpResult<*>?) {
                view.dismissProgressDialog()
            }

            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                view.dismissProgressDialog()
                view.toastShort(errorMsg)
            }
        })
    }
}
