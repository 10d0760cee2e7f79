/*
 * Shows one material as a passive view of MaterialManagerMaterialDetailActivityPresenter.
 * onCreateInit hooks edit, image, position and retry to presenter actions, then calls initData.
 * The presenter then fills each field through its own update method. The image loads with Glide,
 * and the template values are built into rows at runtime. The blank layout shows load errors and
 * is hidden again by finishFresh.
 */
package com.midarel.lingsi.ui.activity

import android.os.Bundle
import android.widget.TextView
import com.bumptech.glide.Glide
import com.midarel.common.base.BaseActivity
import com.midarel.common.server.bean.Template
import com.midarel.common.utils.visibleOrGone
import com.midarel.common.widgets.BlankLayout
import com.midarel.lingsi.databinding.ActivityMaterialManagerMaterialDetailBinding
import com.midarel.lingsi.ui.imainviews.IMaterialManagerMaterialDetailActivityView
import com.midarel.lingsi.ui.presenter.MaterialManagerMaterialDetailActivityPresenter

/**
 * One material (extra "extra_material_id"): its fields, template values and image. The image
 * opens its preview, the position its map, edit the edit screen.
 */
class MaterialManagerMaterialDetailActivity :
    BaseActivity<IMaterialManagerMaterialDetailActivityView, MaterialManagerMaterialDetailActivityPresenter, ActivityMaterialManagerMaterialDetailBinding>(),
    IMaterialManagerMaterialDetailActivityView {

    override fun initViewBinding() = ActivityMaterialManagerMaterialDetailBinding.inflate(layoutInflater)

    override fun createPresenter() = MaterialManagerMaterialDetailActivityPresenter()

    override fun onCreateInit(savedInstanceState: Bundle?) {
        mBind.tvExit.setOnClickListener { finish() }
        mBind.tvEdit.setOnClickListener { mPresenter.toEditMaterialsDetailActivity() }
        mBind.ivImage.setOnClickListener { mPresenter.previewDetail() }
        mBind.tvPosition.setOnClickListener { mPresenter.doGoLocation() }
        mBind.blankLayout.setOnActionClickListener { mPresenter.requestData(true) }
        // initData comes last, after every listener, so anything it shows or triggers finds the
        // views already wired.
        mPresenter.initData(mActivity)
    }

    override fun updateImages(url: String) {
        // Glide ties the load to the activity's lifecycle, so a load still running when the screen
        // closes is dropped.
        Glide.with(mActivity).load(url).into(mBind.ivImage)
    }

    override fun updateTags(list: ArrayList<String>) {
        // All tags share one text view, separated by two spaces; an empty list leaves the text
        // empty.
        mBind.tvTags.text = list.joinToString("  ")
    }

    override fun updateMaterialType(value: String) {
        mBind.tvType.text = value
    }

    override fun updateMaterialCount(count: Long?) {
        // A null count shows as empty text.
        mBind.tvCount.text = count?.toString().orEmpty()
    }

    override fun updateMaterialCode(code: String) {
        mBind.tvCode.text = code
    }

    override fun updateMaterialName(name: String) {
        mBind.tvName.text = name
    }

    override fun updateCheckCode(code: String) {
        mBind.tvCheckCode.text = code
    }

    override fun updatePosition(position: String) {
        mBind.tvPosition.text = position
    }

    /** One row a template field: its name and its value (a list's values joined). */
    override fun updateTempInfo(list: ArrayList<Template>) {
        // The previous rows are cleared first, so a reload replaces the template rows instead of
        // appending to them.
        mBind.llTemplate.removeAllViews()
        list.forEach {
            // A list value is joined with the enumeration comma, so a list of a and b shows as
            // "a、b". Any other value uses its toString.
            val value = (it.value as? List<*>)?.joinToString("、") ?: it.value.toString()
            // Each row is a plain TextView with default styling. It shows the name (empty if
            // null), a full-width colon, then the value.
            mBind.llTemplate.addView(TextView(mActivity).apply { text = "${it.name.orEmpty()}：$value" })
        }
    }

    override fun updatePlace(content: String) {
        mBind.tvPlace.text = content
    }

    override fun setEditorVisible(visible: Boolean) {
        // The presenter decides whether edit is offered. Hidden means gone, so the button takes no
        // space.
        mBind.tvEdit.visibleOrGone(visible)
    }

    override fun updateIsCheck(isCheck: Boolean) {
        // The flag shows as the literal yes or no text, not a checkbox.
        mBind.tvIsCheck.text = if (isCheck) "是" else "否"
    }

    override fun finishFresh() {
        // GONE mode hides the blank layout after a successful load, uncovering the content beneath
        // it.
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.GONE, 1)
    }

    override fun showNetError() {
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.NET_ERROR, 1)
    }

    override fun showFailError() {
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.FAIL, 1)
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }
}
