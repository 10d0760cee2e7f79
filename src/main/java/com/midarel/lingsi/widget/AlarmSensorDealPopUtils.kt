/*
 * Shows a bottom-sheet form for handling an alarm: the user picks an event type, a reason if that
 * type has reasons, writes a remark of up to 300 characters and attaches up to six photos. Callers
 * pass an AlarmDealModel to show(), forward their activity results to handleActivityResult(), and
 * receive the filled model through OnConfirmResultListener. Every selection, text or show event
 * runs check(), which decides whether Confirm is clickable and installs the handler that copies
 * the choices into the model. A "real" event type adds a slide-verification step before the result
 * is delivered; all other types deliver it directly.
 */
package com.midarel.lingsi.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.databinding.ItemAdapterTagViewAlarmDealBinding
import com.midarel.common.imagepicker.ImagePicker
import com.midarel.common.imagepicker.ui.ImageGridActivity
import com.midarel.common.imagepicker.ui.ImagePreviewDelActivity
import com.midarel.common.model.AlarmDealModel
import com.midarel.common.model.FilterListModelBean
import com.midarel.common.model.ImageItem
import com.midarel.common.utils.toColorInt
import com.midarel.common.utils.visibleOrGone
import com.midarel.common.widgets.SelectDialog
import com.midarel.common.widgets.MidarelToast
import com.midarel.common.widgets.pop.FixHeightBottomSheetDialog
import com.midarel.common.widgets.slideverify.SlidePopUtils
import com.midarel.lingsi.R
import com.midarel.lingsi.adapter.AlarmDealImageListAdapter
import com.midarel.lingsi.databinding.PopSensorAlarmDealBinding

class AlarmSensorDealPopUtils(private val mActivity: Activity) {
    lateinit var bottomSheetDialog: FixHeightBottomSheetDialog
    /**
     * Receives the filled model on confirm and is told whenever the sheet is dismissed.
     */
    var onClickListener: OnConfirmResultListener? = null
    /**
     * Set on each show() and written to only when Confirm is pressed; the same instance is handed
     * back to the listener.
     */
    private var alarmDealModel: AlarmDealModel? = null
    private var mSlidePopUtils: SlidePopUtils
    private lateinit var mBind: PopSensorAlarmDealBinding
    internal val eventTypeAdatper by lazy { EventAdapter() }
    private val eventReasonAdatper by lazy { EventAdapter() }
    internal val imageListAdapter by lazy { AlarmDealImageListAdapter() }
    private val maxCount = 6
    /**
     * False only for the "weatherDisaster.alarm" action type; then the type and reason pickers are
     * hidden and Confirm is always enabled.
     */
    private var isNeedCheckEventType = false
    init {
        val view = View.inflate(mActivity, R.layout.pop_sensor_alarm_deal, null)

        mBind = PopSensorAlarmDealBinding.bind(view)
        bottomSheetDialog = FixHeightBottomSheetDialog(mActivity, R.style.BottomSheetStyle)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.setCancelable(true)

        // Android runs the dismiss listener after cancel as well, so a cancel can clear the remark
        // twice; clearing an empty field has no effect.
        bottomSheetDialog.setOnDismissListener { clearData();onClickListener?.onDismissIt() }
        bottomSheetDialog.setOnCancelListener { clearData() }

        bottomSheetDialog.setContentView(mBind.root)

        // Confirm does nothing until check() enables it
        mBind.tvConfirm.setOnClickListener { }
        mBind.ivPullClose.setOnClickListener {
            dismissPopUtils()
        }

        mBind.etRemark.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against the fixed limit, e.g. a 12-character remark
                // reads "12/300".
                mBind.tvRemarkCount.text = (s.toString().length).toString() + "/" + 300
                // Re-evaluates Confirm so its click handler always reads the latest remark.
                check()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        mBind.rvEventType.layoutManager = GridLayoutManager(mActivity, 3)
        mBind.rvEventType.adapter = eventTypeAdatper
        // Choosing a type swaps the reason grid to that type's reason list from alarmInfoMap and
        // clears any earlier reason marks. This makes the user pick a fresh reason each time the
        // type changes.
        eventTypeAdatper.onItemClickListener = object : OnItemClickListener {
            override fun onItemClick(position: Int, model: FilterListModelBean) {
                val alarmInfoMap = alarmDealModel?.alarmInfoMap
                val list = alarmInfoMap?.get(model.type)
                if (list != null) {
                    list.forEach {
                        it.isSelect = false
                    }
                    eventReasonAdatper.updateAdapterDataList(list)
                    mBind.llReason.visibleOrGone(true)
                    mBind.rvEventReason.visibleOrGone(true)
                } else {
                    // An empty reason list counts as satisfied in check(), so a type without
                    // reasons can be confirmed on its own.
                    eventReasonAdatper.updateAdapterDataList(ArrayList<FilterListModelBean>())
                    mBind.llReason.visibleOrGone(false)
                    mBind.rvEventReason.visibleOrGone(false)
                }
                check()
            }
        }

        mBind.rvEventReason.layoutManager = GridLayoutManager(mActivity, 3)
        mBind.rvEventReason.adapter = eventReasonAdatper
        // The reason adapter already keeps a single selection, so only the Confirm state needs
        // updating here.
        eventReasonAdatper.onItemClickListener = object : OnItemClickListener {
            override fun onItemClick(position: Int, model: FilterListModelBean) {
                check()
            }
        }


        mBind.rvImage.layoutManager = GridLayoutManager(mActivity, 4)
        mBind.rvImage.adapter = imageListAdapter
        imageListAdapter.setMaxCount(maxCount)
        // Focus is cleared before every photo action so the keyboard does not stay attached to the
        // remark field.
        imageListAdapter.setDeployPicClickListener(object : AlarmDealImageListAdapter.DeployPicClickListener {
            override fun onTakePhotoClick(position: Int) {
                mBind.etRemark.clearFocus()
                doMultPicAdd()
            }

            override fun onDeletePhotoClick(position: Int) {
                mBind.etRemark.clearFocus()
                doMultPicDelete(position, imageListAdapter.data)
            }

            override fun onPreviewPhoto(position: Int) {
                mBind.etRemark.clearFocus()
                doMultPicPreview(position, imageListAdapter.data)
            }

        })

        // Used only when the selected event type is "real". On success it delivers the model; on a
        // failure or on the final failure it only closes itself and shows a toast, and the sheet
        // stays open.
        mSlidePopUtils = SlidePopUtils()
        mSlidePopUtils.setTitle(mActivity.resources.getString(R.string.slide_dialog_title)).setDesc(mActivity.resources.getString(R.string.slide_dialog_desc))
                .setListener(object : SlidePopUtils.VerifityResultListener {

                    override fun onAccess(time: Long) {
                        mSlidePopUtils.dismissDialog()
                        onClickListener?.doConfirmResult(alarmDealModel)
                    }

                    override fun onFailed(failCount: Int) {
                        mSlidePopUtils.dismissDialog()
                        MidarelToast.getInstance().makeText(mActivity.resources.getString(R.string.slide_dialog_failed), Toast.LENGTH_SHORT).show()

                    }

                    override fun onMaxFailed() {
                        mSlidePopUtils.dismissDialog()
                        MidarelToast.getInstance().makeText(mActivity.resources.getString(R.string.slide_dialog_failed_maxcount), Toast.LENGTH_SHORT).show()
                    }

                })
    }

    /**
     * Offers the camera at index 0 or the album at index 1; handleActivityResult() tells the two
     * results apart by request code 256 or 258.
     */
    private fun doMultPicAdd() {
        val names = ArrayList<String>()
        val takePhoto = mActivity.getString(R.string.take_photo)
        names.add(takePhoto)
        val album = mActivity.getString(R.string.album)
        names.add(album)
        val listener: SelectDialog.SelectDialogListener = object : SelectDialog.SelectDialogListener {
            override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                when (position) {
                    0 -> {
                        val imagePicker = ImagePicker.getInstance()
                        // The camera may only fill the remaining slots, e.g. with 2 photos
                        // attached at most 4 more can be added.
                        imagePicker.selectLimit = maxCount - imageListAdapter.data.size
                        val intent = Intent(mActivity, ImageGridActivity::class.java)
                        intent.putExtra("TAKE", true)
                        mActivity.startActivityForResult(intent, 256)
                    }

                    1 -> {
                        val imagePicker = ImagePicker.getInstance()
                        // The album gets the full limit because it is given the current images and
                        // its result replaces the whole list.
                        imagePicker.selectLimit = maxCount
                        val intent = Intent(mActivity, ImageGridActivity::class.java)
                        intent.putExtra("IMAGES", imageListAdapter.data)
                        mActivity.startActivityForResult(intent, 258)
                    }
                }
            }
        }
        showDialog(listener, names, mActivity.resources.getString(R.string.camera_photo_video))
    }

    /**
     * Removes the item from the adapter's own list, then passes a fresh copy so the adapter gets a
     * new list instance. An index past the end is ignored.
     */
    private fun doMultPicDelete(index: Int, list: ArrayList<ImageItem>) {
        if (index <= list.size - 1) {
            val list1 = ArrayList<ImageItem>()
            list.removeAt(index)
            list1.addAll(list)
            imageListAdapter.updateAdapterDataList(list1)
        }
    }


    /**
     * Opens the preview in display-only mode at the tapped position, under request code 257, which
     * handleActivityResult() does not handle.
     */
    private fun doMultPicPreview(index: Int, deployPicData: ArrayList<ImageItem>) {
        val intent = Intent(mActivity, ImagePreviewDelActivity::class.java)
        intent.putExtra("extra_image_items", deployPicData)
        intent.putExtra("selected_image_position", index)
        intent.putExtra("extra_from_items", true)
        intent.putExtra("extra_just_display_pic", true)
        mActivity.startActivityForResult(intent, 257)
    }

    /**
     * Confirm is enabled when the type step is skipped, or when a type and, if that type has
     * reasons, a reason are selected. Otherwise its click listener is removed.
     */
    internal fun check() {
        // Exactly how many items are selected does not matter: EventAdapter keeps at most one.
        val eventTypeSelect = eventTypeAdatper.data.any { it.isSelect }
        // An empty reason list counts as a selected reason.
        val eventReasonSelect = eventReasonAdatper.data.isEmpty() || eventReasonAdatper.data.any { it.isSelect }
        if (isNeedCheckEventType && (!eventTypeSelect || !eventReasonSelect)) {
            mBind.tvConfirm.isEnabled = false
            mBind.tvConfirm.setBackgroundResource(R.drawable.shape_bg_rectangle_d9d9d9_4dp)
            mBind.tvConfirm.setOnClickListener(null)
        } else {
            mBind.tvConfirm.isEnabled = true
            mBind.tvConfirm.setBackgroundResource(R.drawable.btn_normal_4dp)
            // Copies the chosen type, reason, remark and images into the model only when the
            // button is pressed, so earlier taps never change it.
            mBind.tvConfirm.setOnClickListener {
                var needSlide = false
                eventTypeAdatper.data.forEach {
                    if (it.isSelect) {
                        alarmDealModel?.alarmEventTypeModel = it
                        // Because only one type can be selected, needSlide reflects that single
                        // choice.
                        if (it.type == "real") {
                            needSlide = true
                        }
                    }
                }
                eventReasonAdatper.data.forEach {
                    if (it.isSelect) {
                        alarmDealModel?.alarmReasonModel = it
                    }
                }
                alarmDealModel?.remark = mBind.etRemark.text.toString()
                // The adapter's list is stored by reference, not copied.
                alarmDealModel?.imageList = imageListAdapter.data
                if (needSlide) {
                    mSlidePopUtils.showDialog(mActivity)
                } else {
                    onClickListener?.doConfirmResult(alarmDealModel)
                }

            }
        }
    }

    /**
     * cancel() also fires the cancel and dismiss listeners, so the remark is cleared and
     * onDismissIt is called.
     */
    fun onDestroy() {
        bottomSheetDialog.cancel()
    }

    fun show(alarmDealModel: AlarmDealModel?) {
        this.alarmDealModel = alarmDealModel
        // The reason area starts hidden on every show and appears only after a type with reasons
        // is chosen.
        mBind.llReason.visibleOrGone(false)
        mBind.rvEventReason.visibleOrGone(false)
        // A null model or null action type does not match, so the type step stays required.
        isNeedCheckEventType = !"weatherDisaster.alarm".equals(alarmDealModel?.actionType, ignoreCase = true)
        mBind.llEventType.visibleOrGone(isNeedCheckEventType)
        mBind.rvEventType.visibleOrGone(isNeedCheckEventType)
        mBind.llReason.visibleOrGone(false)
        mBind.rvEventReason.visibleOrGone(false)
        // With a null model nothing is shown, since Confirm would have no model to fill.
        if (alarmDealModel != null) {
            // Attached images are reset and Confirm is re-evaluated each time the sheet opens, so
            // a previous session's photos and button state do not carry over.
            bottomSheetDialog.setOnShowListener {
                imageListAdapter.updateAdapterDataList(ArrayList<ImageItem>())
                check()
            }
            bottomSheetDialog.show()
        }
    }

    /**
     * Only the remark is cleared here; images are reset in the show listener and selections are
     * reset by whoever refills the adapters.
     */
    private fun clearData() {
        mBind.etRemark.editableText.clear()
    }

    fun dismissPopUtils() {
        bottomSheetDialog.dismiss()
    }

    fun isShowing(): Boolean {
        return bottomSheetDialog.isShowing
    }

    private fun showDialog(listener: SelectDialog.SelectDialogListener, names: List<String>, string: String): SelectDialog {
        val dialog = SelectDialog(mActivity, R.style.transparentFrameWindowStyle,
                listener, names, string)
        // The picker dialog is created even for a finishing activity, but it is shown only while
        // the activity is alive.
        if (!mActivity.isFinishing) {
            dialog.show()
        }
        return dialog
    }

    /**
     * Only result code 1004 with data is handled. The data must carry an ArrayList<ImageItem>
     * under "extra_result_items", because the cast is unchecked.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == 1004 && data != null) {
            //添加图片返回
            val list : ArrayList<ImageItem> = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
            // Camera results are placed before the images already attached; an empty result leaves
            // the list unchanged.
            if (requestCode == 256) {
                if (list.isNotEmpty()) {
                    val list1 = ArrayList<ImageItem>()
                    list1.addAll(list)
                    list1.addAll(imageListAdapter.data)
                    // Tags read "alarm_<id>deal_<index>", e.g. alarmId 42 gives "alarm_42deal_0"
                    // and "alarm_42deal_1". The index counts only within the returned batch, and
                    // no tags are set when alarmId is null.
                    alarmDealModel?.alarmId?.let {
                        list.forEachIndexed{ index, item ->
                            item.tag = "alarm_" + it + "deal_" + index
                        }
                    }

                    imageListAdapter.updateAdapterDataList(list1)

                }
            } else if (requestCode == 258) {
                alarmDealModel?.alarmId?.let {
                    list.forEachIndexed{ index, item ->
                        item.tag = "alarm_" + it + "deal_" + index
                    }
                }
                imageListAdapter.updateAdapterDataList(list)
            }
        }
    }


    /**
     * doConfirmResult may get a null model only if show() was called with null; onDismissIt runs
     * on every dismissal, including after cancel.
     */
    interface OnConfirmResultListener {
        fun doConfirmResult(alarmDealModel: AlarmDealModel?)
        fun onDismissIt()
    }
    /**
     * Displays tag chips and keeps a single selection within its own data. The selection flags
     * live on the shared FilterListModelBean objects, so check() reads them straight from the
     * data.
     */
    inner class EventAdapter : BaseAdapter<FilterListModelBean, ItemAdapterTagViewAlarmDealBinding>() {
        var isMulti = false
        var onItemClickListener: OnItemClickListener? = null

        override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ItemAdapterTagViewAlarmDealBinding {
            // The item is inflated without its parent, so the RecyclerView supplies default layout
            // params.
            return ItemAdapterTagViewAlarmDealBinding.inflate(inflater)
        }

        override fun convert(context: Context, holder: BaseHolder<ItemAdapterTagViewAlarmDealBinding>, position: Int, mData: List<FilterListModelBean>) {
            val bean = mData[position]
            holder.mBind.tvTag.text = bean.name
            if (bean.isSelect) {
                holder.mBind.tvTag.setBackgroundResource(R.drawable.btn_normal_4dp)
                holder.mBind.tvTag.setTextColor(R.color.white.toColorInt())
            } else {
                holder.mBind.tvTag.setBackgroundResource(R.drawable.shape_bg_corner_f7f8fa_4dp_shadow)
                holder.mBind.tvTag.setTextColor(R.color.c_0d1014.toColorInt())
            }
            holder.mBind.tvTag.setOnClickListener {
                // Tapping a chip that is already selected does nothing, so a selection can be
                // changed but never removed.
                if (!bean.isSelect) {
                    data.forEach {
                        it.isSelect = false
                    }
                    bean.isSelect = true
                    // The listener runs before the redraw, so it already sees the new flags when
                    // it calls check().
                    onItemClickListener?.onItemClick(position, bean)
                    notifyDataSetChanged()
                }
            }

        }
    }

    /**
     * Reports a newly selected chip along with its position and bean.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, model: FilterListModelBean)
    }

}
