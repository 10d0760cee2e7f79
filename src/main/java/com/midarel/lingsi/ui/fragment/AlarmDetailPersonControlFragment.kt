/*
 * Shows an alarm's detail, comparing a captured face with a control target, and lets the user
 * switch between a capture panel and a control panel. initData sets up the views first and then
 * hands the fragment arguments to the presenter. updateView, part of the view interface, fills the
 * screen from the alarm metadata and card info. Along the way it builds attribute tags through
 * lookup maps in ConfigConstants. Text fields change only when their source value is non-null.
 */
package com.midarel.lingsi.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.midarel.common.base.BaseApplication
import com.midarel.common.base.BaseFragment
import com.midarel.common.constant.ConfigConstants
import com.midarel.common.server.bean.AlarmMetadata
import com.midarel.common.server.bean.CardInfo
import com.midarel.common.utils.DecimalFormatUtils
import com.midarel.common.utils.loadCornerImage
import com.midarel.common.utils.toColorInt
import com.midarel.common.utils.toDrawable
import com.midarel.common.utils.visibleOrGone
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.FragmentAlarmDetailPersonControlBinding
import com.midarel.lingsi.ui.imainviews.IAlarmDetailPersonControlFragmentView
import com.midarel.lingsi.ui.presenter.AlarmDetailPersonControlFragmentPresenter
import com.midarel.lingsi.utils.setTagUiStyle

class AlarmDetailPersonControlFragment :
        BaseFragment<IAlarmDetailPersonControlFragmentView,
                AlarmDetailPersonControlFragmentPresenter, FragmentAlarmDetailPersonControlBinding>(),
        IAlarmDetailPersonControlFragmentView {


    override fun createPresenter(): AlarmDetailPersonControlFragmentPresenter {
        return AlarmDetailPersonControlFragmentPresenter()
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentAlarmDetailPersonControlBinding {
        return FragmentAlarmDetailPersonControlBinding.inflate(inflater)
    }

    /**
     * initView runs before the presenter's initData, so the click listeners and the tag layout are
     * configured before any data can reach them.
     */
    override fun initData(activity: AppCompatActivity) {
        initView()
        mPresenter.initArguments(arguments).initData(activity)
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

    private fun initView() {
        // mutate() gives each view its own background drawable, so tinting does not recolor other
        // views sharing that drawable resource; tab 1 starts highlighted.
        mBind.viewTag1.background.mutate().setTint(R.color.c_2b6de5.toColorInt())
        mBind.viewTag2.background.mutate().setTint(R.color.c_dbdbdc.toColorInt())
        // Photo 1 shows the capture panel and highlights tag 1, and photo 2 does the reverse, so
        // only one panel is visible after either tap.
        mBind.rlPhoto1.setOnClickListener { mBind.run {
            clFaceCaptureDetail.visibleOrGone(true)
            clFaceControlDetail.visibleOrGone(false)
            viewTag1.background.mutate().setTint(R.color.c_2b6de5.toColorInt())
            viewTag2.background.mutate().setTint(R.color.c_dbdbdc.toColorInt())
        }
        }
        mBind.rlPhoto2.setOnClickListener {
            mBind.run {
                clFaceCaptureDetail.visibleOrGone(false)
                clFaceControlDetail.visibleOrGone(true)
                viewTag1.background.mutate().setTint(R.color.c_dbdbdc.toColorInt())
                viewTag2.background.mutate().setTint(R.color.c_2b6de5.toColorInt())
            }
        }

        mBind.tvViewRecord.setOnClickListener { mPresenter.doViewIdentifyRecord() }
        // The tag layout is read-only, wraps onto new lines and draws the divider only between
        // items, not at the edges.
        mBind.flvIdentity.Builder().setTagUiStyle().setEditable(false).build().run {
            flexWrap = FlexWrap.WRAP
            setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE)
            setDividerDrawable(R.drawable.divider_6.toDrawable())
        }
    }

    override fun updateView(info: AlarmMetadata, cardInfo: CardInfo) {
        // The capture image comes from the alarm metadata and the target image from the card info.
        mBind.ivPhoto1.loadCornerImage(info.capture.imageUrl)
        mBind.ivPhoto2.loadCornerImage(cardInfo.target.imageUrl)
        mBind.tvPercentContent.typeface = BaseApplication.getInstance().typeface
        mBind.tvPercent.typeface = BaseApplication.getInstance().typeface
        // Confidence is read from cardInfo and scaled by 100 before formatting, e.g. 0.873 becomes
        // 87.3; when it is null the text is left unchanged.
        cardInfo.capture.confidence?.let {
            mBind.tvPercentContent.text=DecimalFormatUtils.formatSimpleValue(it.toDouble() * 100)
        }
        // Tags are added in the order hat, glass, age, helmet; a value with no entry in its lookup
        // map adds nothing.
        val tags = arrayListOf<String>()
        val attribute = info.capture.attribute
        attribute?.let {
            it.hat?.let { hat ->
                ConfigConstants.cameraSuperConfigMap["hat"]?.let { value ->
                    value[hat]?.let { tag -> tags.add(tag) }
                }
            }
            it.glass?.let { glass ->
                ConfigConstants.cameraSuperConfigMap["glass"]?.let { value ->
                    value[glass]?.let { tag -> tags.add(tag) }
                }
            }
            // Age is added as plain text only when its integer value is positive, e.g. 34 gives
            // "34" while 0 adds no tag.
            it.age?.let { age ->
                age.toInt().apply {
                    if (this > 0) tags.add(toString())
                }
            }
            it.helmet?.let { helmet ->
                ConfigConstants.cameraSuperConfigMap["helmet"]?.let { value ->
                    value[helmet]?.let { tag -> tags.add(tag) }
                }
            }
        }
        // The list is handed over even when empty or when there is no attribute at all.
        mBind.flvIdentity.updateData(tags)
        // Each field is set only when its whole chain is non-null, so missing values keep the
        // layout's existing text.
        info.task?.depict?.let { mBind.tvDescription.text = it }
        info.register?.name?.let { mBind.tvName.text = it }
        // Gender is lowercased before lookup, so "MALE" and "male" hit the same key; a value
        // missing from the map sets null text, which shows as empty.
        info.register?.gender?.let { mBind.tvGender.text = ConfigConstants.genderMap[it.toLowerCase()] }
        info.register?.phone?.let { mBind.tvMobile.text = it }
        info.register?.idCard?.let { mBind.tvCard.text = it }
        info.repo?.name?.let { mBind.tvPeopleDbname.text = it }

    }

}
