/*
 * Shows the perception tab as the view of PerceptionFragmentPresenter. The presenter sends capture
 * counts, device counts and the list of systems, and the fragment draws them into labels and a
 * plain list. The systems are held in domainList and drawn by the inner DomainAdapter, which reads
 * that list directly, so updateDomainListAdapter replaces its contents and then notifies the
 * adapter. An error tip is hidden at start and on every list update. It shows a network or failure
 * message when the presenter reports one. The project filter's text, colour and arrow come from
 * the presenter, and a tap on it asks the presenter to show the projects.
 */
package com.midarel.lingsi.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midarel.common.base.BaseFragment
import com.midarel.common.server.bean.DeviceCountDomainBean
import com.midarel.common.utils.setDrawableEnd
import com.midarel.common.utils.toColorInt
import com.midarel.common.utils.toDrawable
import com.midarel.common.utils.toStringValue
import com.midarel.common.utils.visibleOrGone
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.FragmentPerceptionBinding
import com.midarel.lingsi.ui.imainviews.IPerceptionFragmentView
import com.midarel.lingsi.ui.presenter.PerceptionFragmentPresenter

/**
 * The perception tab: capture statistics, camera and device counts, and the systems (domains),
 * each opening its device list.
 */
class PerceptionFragment :
    BaseFragment<IPerceptionFragmentView, PerceptionFragmentPresenter, FragmentPerceptionBinding>(),
    IPerceptionFragmentView {

    /**
     * Owned by the fragment and read by DomainAdapter on every bind and count. It changes only in
     * updateDomainListAdapter, which notifies afterwards.
     */
    private val domainList = ArrayList<DeviceCountDomainBean>()

    override fun createPresenter(): PerceptionFragmentPresenter = PerceptionFragmentPresenter()

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentPerceptionBinding {
        return FragmentPerceptionBinding.inflate(inflater, container, attachToRoot)
    }

    override fun initData(activity: AppCompatActivity) {
        mBind.tvErrorTip.visibleOrGone(false)
        mBind.tvProjectFilter.setOnClickListener { mPresenter.doShowProject() }
        mBind.rvDomainList.layoutManager = LinearLayoutManager(activity)
        // The adapter holds no data of its own. It draws whatever domainList holds at bind time.
        mBind.rvDomainList.adapter = DomainAdapter()
        // The presenter gets its activity first, then the project state is reset, then the systems
        // are requested. The list stays empty until updateDomainListAdapter runs.
        mPresenter.initData(activity)
        mPresenter.resetProjectData()
        mPresenter.getDomainList()
    }

    override fun onFragmentStart() {
    }

    override fun onFragmentStop() {
    }

    override fun setProjectPopupSelectState(text: String, textColor: Int, arrowRes: Int) {
        mBind.tvProjectFilter.text = text
        mBind.tvProjectFilter.setTextColor(textColor)
        // arrowRes is a drawable resource id, turned into a drawable and placed at the end of the
        // text.
        mBind.tvProjectFilter.setDrawableEnd(arrowRes.toDrawable())
    }

    override fun setProjectPopupSelectVisible(visible: Boolean) {
        mBind.tvProjectFilter.visibleOrGone(visible)
    }

    override fun setCameraStatisticsCount(face: String, body: String, motorVehicle: String, nonMotorVehicle: String) {
        mBind.tvFaceCount.text = label(R.string.tabs_face, face)
        mBind.tvBodyCount.text = label(R.string.tabs_body, body)
        mBind.tvMotorVehicleCount.text = label(R.string.tabs_motor_vehicle, motorVehicle)
        mBind.tvNonMotorVehicleCount.text = label(R.string.tabs_non_motor_vehicle, nonMotorVehicle)
    }

    override fun setCameraAndDeviceCount(sensor: String, camera: String, total: String) {
        mBind.tvSensorCount.text = label(R.string.tabs_sensor, sensor)
        mBind.tvCameraCount.text = label(R.string.tabs_camera, camera)
        mBind.tvTotalCount.text = label(R.string.tabs_total, total)
    }

    override fun updateDomainListAdapter(list: ArrayList<DeviceCountDomainBean>) {
        // A successful update hides any earlier error tip.
        mBind.tvErrorTip.visibleOrGone(false)
        domainList.clear()
        domainList.addAll(list)
        // A full redraw, because the whole list was replaced. The safe call does nothing only if
        // no adapter is set.
        mBind.rvDomainList.adapter?.notifyDataSetChanged()
    }

    override fun showNetError() {
        // One tip serves both errors, and only its text differs.
        mBind.tvErrorTip.setText(R.string.tabs_net_error)
        mBind.tvErrorTip.visibleOrGone(true)
    }

    override fun showFailError() {
        mBind.tvErrorTip.setText(R.string.tabs_fail_error)
        mBind.tvErrorTip.visibleOrGone(true)
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }

    /**
     * The title from the resource, a space, then the value. For example, a value of "12" reads as
     * the title followed by " 12".
     */
    private fun label(titleRes: Int, value: String) = "${titleRes.toStringValue()} $value"

    private inner class DomainAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val textView = TextView(parent.context).apply {
                // 12 dp in pixels, cut to a whole number by toInt. For example, density 2.0 gives
                // 24 px and density 1.5 gives 18 px.
                val padding = (12 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                setTextColor(R.color.c_0d1014.toColorInt())
                // Full width and as tall as the text, so the whole row is tappable.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            // An anonymous holder is enough, because binding reads the TextView straight from
            // itemView.
            return object : RecyclerView.ViewHolder(textView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bean = domainList[position]
            (holder.itemView as TextView).text = bean.name
            // The listener is set again on every bind, so a recycled row opens the system it now
            // shows.
            holder.itemView.setOnClickListener { mPresenter.goDomainList(bean) }
        }

        /**
         * Counts straight from domainList, so it always matches what onBindViewHolder can read.
         */
        override fun getItemCount(): Int = domainList.size
    }
}
