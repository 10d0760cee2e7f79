/*
 * Edits a deployment's pictures with two lists this activity owns but
 * ModifyDeployPicsActivityPresenter fills and changes. deployPicData holds the typed slots, one
 * per row, and deployOtherPicData holds the extra pictures in a three-column grid. The presenter
 * reads both lists through the view interface and replaces them through updatePicList and
 * updateOtherPic. It changes a single slot's picture through updateIndexData. Taps in either list
 * only forward a position to the presenter, and picker or camera results return through
 * onActivityResult.
 */
package com.midarel.lingsi.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.midarel.common.base.BaseActivity
import com.midarel.common.model.ImageItem
import com.midarel.common.server.bean.DeployPicInfo
import com.midarel.common.utils.visibleOrGone
import com.midarel.common.widgets.dialog.DeployPicExampleDialogUtils
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.ActivityModifyDeployPicsBinding
import com.midarel.lingsi.ui.imainviews.IModifyDeployPicsActivityView
import com.midarel.lingsi.ui.presenter.ModifyDeployPicsActivityPresenter
import com.midarel.lins_deploy.databinding.IncludePicAddBinding
import com.midarel.lins_deploy.databinding.ItemAdapterDeployPerfectInfoPicBinding

/** Edits a deployment's pictures (extra_deploy_picInfo_bean): the typed slots and up to three others. */
class ModifyDeployPicsActivity : BaseActivity<IModifyDeployPicsActivityView, ModifyDeployPicsActivityPresenter, ActivityModifyDeployPicsBinding>(),
    IModifyDeployPicsActivityView {
    /**
     * Both lists are exposed to the presenter through the view interface. Each is one instance,
     * refilled in place, because the adapters read these same lists directly.
     */
    override val deployPicData = ArrayList<DeployPicInfo>()
    override val deployOtherPicData = ArrayList<ImageItem>()
    /**
     * The dialog is built lazily on first show or dismiss, after the presenter exists, and it is
     * given the presenter.
     */
    private val exampleDialog by lazy { DeployPicExampleDialogUtils(this, mPresenter) }

    override fun initViewBinding() = ActivityModifyDeployPicsBinding.inflate(layoutInflater)

    override fun createPresenter() = ModifyDeployPicsActivityPresenter()

    override fun onCreateInit(savedInstanceState: Bundle?) {
        mBind.toolbarCommonWithShadow.toolbarBack.setOnClickListener { finish() }
        mBind.toolbarCommonWithShadow.toolbarTitle.setText(R.string.title_modify_deploy_pics)
        mBind.rvPics.layoutManager = LinearLayoutManager(this)
        // Neither adapter keeps a copy of the data; both read the activity's lists on every bind.
        mBind.rvPics.adapter = SlotAdapter()
        mBind.rvOtherPic.layoutManager = GridLayoutManager(this, 3)
        mBind.rvOtherPic.adapter = OtherAdapter()
        mBind.tvConfirm.setOnClickListener { mPresenter.doSave() }
        // Save starts disabled before initData. Only the presenter's setBtnEnableState call turns
        // it on.
        setBtnEnableState(false)
        mPresenter.initData(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, whatever its request code, goes to the presenter, which owns the picking
        // flows.
        mPresenter.handleActivityResult(requestCode, resultCode, data)
    }

    override fun updatePicList(list: ArrayList<DeployPicInfo>) {
        // clear and addAll keep the same list object that the presenter and the adapter hold.
        // Assigning a new list instead would leave them reading the old one.
        deployPicData.clear()
        deployPicData.addAll(list)
        mBind.rvPics.adapter?.notifyDataSetChanged()
    }

    override fun updateOtherPic(list: ArrayList<ImageItem>) {
        deployOtherPicData.clear()
        deployOtherPicData.addAll(list)
        mBind.rvOtherPic.adapter?.notifyDataSetChanged()
    }

    /**
     * The position must be a valid slot index, or the list lookup throws.
     */
    override fun getDeployPicItem(position: Int) = deployPicData[position]

    override fun showDeployPicExampleDialog(info: DeployPicInfo, position: Int) {
        exampleDialog.show(info.title, info.description, position)
    }

    override fun dismissDeployPicExampleDialog() {
        exampleDialog.dismiss()
    }

    override fun updateIndexData(item: ImageItem?, position: Int) {
        // Only this slot is redrawn. A null item empties the slot, which brings back its add
        // prompt.
        deployPicData[position].photoItem = item
        mBind.rvPics.adapter?.notifyItemChanged(position)
    }

    override fun setBtnEnableState(enable: Boolean) {
        mBind.tvConfirm.isEnabled = enable
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }

    private fun showPicture(bind: IncludePicAddBinding, item: ImageItem?) {
        // Exactly one of the picture and the add prompt (with its title) is visible. A null item
        // shows the add prompt.
        bind.flPic.visibleOrGone(item != null)
        bind.llPicAdd.visibleOrGone(item == null)
        bind.tvTitle.visibleOrGone(item == null)
        // Loading into the view replaces any earlier Glide request on it, so a recycled cell does
        // not show a stale picture.
        if (item != null) Glide.with(bind.ivDevicePic).load(item.path).into(bind.ivDevicePic)
    }

    /**
     * One generic holder carries whichever binding its adapter inflates.
     */
    private class Holder<B : androidx.viewbinding.ViewBinding>(val bind: B) : RecyclerView.ViewHolder(bind.root)

    /** A typed slot: its title, whether it is required, its description and its picture. */
    private inner class SlotAdapter : RecyclerView.Adapter<Holder<ItemAdapterDeployPerfectInfoPicBinding>>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemAdapterDeployPerfectInfoPicBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder<ItemAdapterDeployPerfectInfoPicBinding>, position: Int) {
            val info = deployPicData[position]
            holder.bind.tvTitle.text = info.title
            // The required marker shows only for required slots.
            holder.bind.tvTitleMust.visibleOrGone(info.isRequired)
            holder.bind.tvDesc.text = info.description
            val pic = holder.bind.includeDevicePicAdd
            showPicture(pic, info.photoItem)
            // The listeners capture the bound position and are reset on every bind, so
            // notifyItemChanged or notifyDataSetChanged refreshes them along with the content.
            pic.llPicAdd.setOnClickListener { mPresenter.doPicAdd(position) }
            pic.ivDevicePic.setOnClickListener { mPresenter.doPreviewPic(position) }
            pic.ivDeviceDel.setOnClickListener { mPresenter.doPicDelete(position) }
        }

        override fun getItemCount() = deployPicData.size
    }

    /** The other pictures, then an add button while fewer than the maximum are there. */
    private inner class OtherAdapter : RecyclerView.Adapter<Holder<IncludePicAddBinding>>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(IncludePicAddBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder<IncludePicAddBinding>, position: Int) {
            // While there is room, the last cell is one past the list, so getOrNull gives null and
            // that cell becomes the add button.
            val item = deployOtherPicData.getOrNull(position)
            showPicture(holder.bind, item)
            // Every cell gets all three listeners. Which of them the user can reach depends on
            // what showPicture made visible.
            holder.bind.llPicAdd.setOnClickListener { mPresenter.doMultPicAdd() }
            holder.bind.ivDevicePic.setOnClickListener { mPresenter.doMultPicPreview(position, deployOtherPicData) }
            holder.bind.ivDeviceDel.setOnClickListener { mPresenter.doMultPicDelete(position, deployOtherPicData) }
        }

        /**
         * The extra cell is the add button. If the maximum is 3, two pictures give min(3, 3) = 3
         * cells, the third being the add cell. Three pictures give min(4, 3) = 3 cells, so no add
         * cell appears.
         */
        override fun getItemCount() = minOf(deployOtherPicData.size + 1, mPresenter.getMaxImgCount())
    }
}
