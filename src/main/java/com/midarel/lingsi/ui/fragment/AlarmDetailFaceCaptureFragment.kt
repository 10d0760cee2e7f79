/*
 * Shows the face-capture details of an alarm: a captured photo, a row of attribute tags and a
 * description that can be expanded or collapsed. initData first sets up the expand/collapse
 * controls and the read-only tag layout, then passes the fragment arguments to the presenter and
 * starts it. updateView takes the alarm metadata and card info and fills the photo, the tags and
 * the description. The other view callbacks do nothing here.
 */
package com.midarel.lingsi.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.midarel.common.base.BaseFragment
import com.midarel.common.constant.ConfigConstants
import com.midarel.common.server.bean.AlarmMetadata
import com.midarel.common.server.bean.CardInfo
import com.midarel.common.utils.loadCornerImage
import com.midarel.common.utils.toDrawable
import com.midarel.common.utils.visibleOrGone
import com.midarel.common.widgets.FlexboxLayoutView
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.FragmentAlarmDetailFaceCaptureBinding
import com.midarel.lingsi.ui.imainviews.IAlarmDetailFaceCaptureFragmentView
import com.midarel.lingsi.ui.presenter.AlarmDetailFaceCaptureFragmentPresenter
import com.midarel.lingsi.utils.setTagUiStyle

class AlarmDetailFaceCaptureFragment : BaseFragment<IAlarmDetailFaceCaptureFragmentView, AlarmDetailFaceCaptureFragmentPresenter, FragmentAlarmDetailFaceCaptureBinding>(), IAlarmDetailFaceCaptureFragmentView {

    override fun createPresenter(): AlarmDetailFaceCaptureFragmentPresenter {
        return AlarmDetailFaceCaptureFragmentPresenter()
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentAlarmDetailFaceCaptureBinding {
        return FragmentAlarmDetailFaceCaptureBinding.inflate(inflater)
    }

    /**
     * initView runs before the presenter gets the arguments, so the listeners and tag layout are
     * ready before any data arrives; the result of initArguments is what initData is called on.
     */
    override fun initData(activity: AppCompatActivity) {
        initView()
        mPresenter.initArguments(arguments).initData(activity)
    }

    private fun initView() {
        mBind.apply {
            // Expanding clears single-line mode so the whole description shows and swaps the
            // expand icon for the close icon; ivClose undoes both.
            ivExpand.setOnClickListener {
                ivExpand.visibleOrGone(false)
                ivClose.visibleOrGone(true)
                tvDescription.isSingleLine = false
            }
            ivClose.setOnClickListener {
                ivExpand.visibleOrGone(true)
                ivClose.visibleOrGone(false)
                tvDescription.isSingleLine = true
            }
            // The tag view uses the shared tag style and is built non-editable, so it only
            // displays labels.
            val flexboxView: FlexboxLayoutView = flvIdentity.Builder()
                    .setTagUiStyle()
                    .setEditable(false)
                    .build()
            // 1: wrap lines, 2: dividers between items
            flexboxView.setFlexWrap(1)
            flexboxView.setShowDivider(2)
            flexboxView.setDividerDrawable(R.drawable.divider_6.toDrawable())
        }
    }

    override fun updateView(info: AlarmMetadata, cardInfo: CardInfo) {
        // The alarm's own capture image comes first: if info.capture or its imageUrl is null, the
        // card's capture image is used, and if both are null the photo is left as it was.
        val imageUrl = info.capture?.imageUrl ?: cardInfo.capture?.imageUrl
        if (imageUrl != null) {
            mBind.ivPhoto.loadCornerImage(imageUrl)
        }

        // Tags are added in the order hat, glass, age, helmet. Each code is looked up in that
        // category's map in cameraSuperConfigMap, and a code with no entry adds no tag.
        val strList : MutableList<String> = mutableListOf()
        info.capture?.attribute?.let{
            it.hat?.let { m: String ->
                ConfigConstants.cameraSuperConfigMap["hat"]?.get(m)?.let(strList::add)
            }

            it.glass?.let { m: String ->
                ConfigConstants.cameraSuperConfigMap["glass"]?.get(m)?.let(strList::add)
            }

            // Age is shown only when it is present and above zero, so an age of 0 adds no tag.
            val age = it.age?.toInt()
            if (age != null && age > 0) strList.add(age.toString())

            it.helmet?.let { m: String ->
                ConfigConstants.cameraSuperConfigMap["helmet"]?.get(m)?.let(strList::add)
            }
        }
        // The list may be empty, for example when capture or its attribute is null.
        mBind.flvIdentity.updateData(strList)
        // A null depict leaves the current description text unchanged.
        info.task?.depict?.let {
            mBind.tvDescription.text = it
        }
    }

    override fun onFragmentStart() {

    }

    override fun onFragmentStop() {

    }

    override fun setDownloadStateComplete() {

    }

    override fun setDownloadImageSuccess(tag: Int) {

    }

    override fun updateStarStateSuccess(it: String) {

    }
}
