/*
 * Shows the user's profile tab as the view of MyFragmentPresenter. Every entry is wired to a
 * presenter call, and the fragment only draws what the presenter sends back. The counts start as
 * "-" and the work-order and approval entries start hidden. initData and requestData then ask the
 * presenter for the real values. The counts and the profile are requested again whenever
 * onPageChangeStart runs.
 */
package com.midarel.lingsi.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.midarel.common.base.BaseFragment
import com.midarel.common.utils.toStringValue
import com.midarel.common.utils.visibleOrGone
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.FragmentLingsiMyBinding
import com.midarel.lingsi.ui.imainviews.IMyFragmentView
import com.midarel.lingsi.ui.presenter.MyFragmentPresenter

/**
 * The "my" tab: avatar, name, phone, collection counts, and the entries the user's permissions
 * show (work orders, approvals).
 */
class MyFragment : BaseFragment<IMyFragmentView, MyFragmentPresenter, FragmentLingsiMyBinding>(),
    IMyFragmentView {

    override fun createPresenter(): MyFragmentPresenter = MyFragmentPresenter()

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentLingsiMyBinding {
        return FragmentLingsiMyBinding.inflate(inflater, container, attachToRoot)
    }

    override fun initData(activity: AppCompatActivity) {
        mBind.apply {
            // Hidden until the permissions say otherwise.
            tvWorkOrder.visibleOrGone(false)
            tvMyApprove.visibleOrGone(false)
            // The avatar opens a choice list instead of calling the presenter directly. The chosen
            // index goes to changeHeader.
            ivHeader.setOnClickListener { showHeaderChoice(activity) }
            tvName.setOnClickListener { mPresenter.doChangeName() }
            tvCollectFaceCount.setOnClickListener { mPresenter.goCollectFace() }
            tvCollectShotCount.setOnClickListener { mPresenter.goCollectShot() }
            tvCollectAlarmCount.setOnClickListener { mPresenter.goCollectAlarm() }
            tvWorkOrder.setOnClickListener { mPresenter.goOrder() }
            tvMyApprove.setOnClickListener { mPresenter.toMyApprove() }
            tvHelp.setOnClickListener { mPresenter.goHelp() }
            tvSetting.setOnClickListener { mPresenter.goSetting() }
        }
        // Placeholder values, so each label reads as its title followed by "-" until the presenter
        // answers.
        setCollectCount("-", "-", "-")
        // initData runs before requestData, so the presenter has its activity before the first
        // load.
        mPresenter.initData(activity)
        mPresenter.requestData()
    }

    /** Each return to this tab reloads the counts and the profile. */
    override fun onPageChangeStart() {
        mPresenter.requestData()
    }

    override fun onFragmentStart() {
    }

    override fun onFragmentStop() {
    }

    /** The choice's position is the presenter's: 0 preview, 1 camera, 2 gallery. */
    private fun showHeaderChoice(activity: AppCompatActivity) {
        // The order of the strings fixes the index sent to changeHeader. Reordering them changes
        // what each choice does.
        val items = arrayOf(
            R.string.tabs_header_preview.toStringValue(),
            R.string.tabs_header_camera.toStringValue(),
            R.string.tabs_header_gallery.toStringValue()
        )
        AlertDialog.Builder(activity)
            .setItems(items) { _, which -> mPresenter.changeHeader(which) }
            .show()
    }

    override fun setName(name: String?) {
        mBind.tvName.text = name
    }

    override fun setMobile(mobile: String) {
        mBind.tvMobile.text = mobile
    }

    override fun loadLogo(url: String?) {
        // The same drawable stands in while the image loads and when loading fails.
        Glide.with(this).load(url)
            .placeholder(R.drawable.tabs_avatar_placeholder)
            .error(R.drawable.tabs_avatar_placeholder)
            .into(mBind.ivHeader)
    }

    override fun setCollectCount(face: String, shot: String, alarm: String) {
        // Each label is its title, a space and the value. For example, a count of "3" reads as the
        // title followed by " 3".
        mBind.tvCollectFaceCount.text = "${R.string.tabs_collect_face.toStringValue()} $face"
        mBind.tvCollectShotCount.text = "${R.string.tabs_collect_shot.toStringValue()} $shot"
        mBind.tvCollectAlarmCount.text = "${R.string.tabs_collect_alarm.toStringValue()} $alarm"
    }

    override fun setWorkOrderVisible(visible: Boolean) {
        mBind.tvWorkOrder.visibleOrGone(visible)
    }

    override fun setMyApproveVisibility(visible: Boolean) {
        mBind.tvMyApprove.visibleOrGone(visible)
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }
}
