/*
 * Shows a bottom-sheet form for handling a work order, with a required suggestion, an optional
 * remark and up to five images. The constructor builds and wires one dialog that is reused on
 * every show(). Confirm hands the trimmed texts and the adapter's current image list to
 * OnConfirmResultListener. Images come from screens started with startActivityForResult on the
 * host Activity, so the host must pass its results to handleActivityResult. Dismissing or
 * cancelling empties the texts and images, so the next show() starts blank, and a dismissal also
 * calls onDismissIt.
 */
package com.midarel.lingsi.widget

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.GridLayoutManager
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.imagepicker.ImagePicker
import com.midarel.common.imagepicker.ui.ImageGridActivity
import com.midarel.common.model.ImageItem
import com.midarel.common.widgets.SelectDialog
import com.midarel.common.widgets.pop.FixHeightBottomSheetDialog
import com.midarel.lingsi.R
import com.midarel.lingsi.adapter.AlarmDealImageListAdapter
import com.midarel.lingsi.databinding.PopWorkOrderDealBinding
import com.midarel.lingsi.ui.activity.PhotoPreviewActivity

class WorkOrderDealPopUtils(private val mActivity: Activity) {
    private val bottomSheetDialog: FixHeightBottomSheetDialog
    private val mBind: PopWorkOrderDealBinding
    /**
     * Caps the image count: it is passed to the adapter and also sets how many camera shots may
     * still be added.
     */
    private val maxCount = 5

    private val imageListAdapter: AlarmDealImageListAdapter by lazy {
        AlarmDealImageListAdapter()
    }

    /**
     * While this is null, confirm does nothing and dismissal only clears the form.
     */
    var onClickListener: OnConfirmResultListener? = null

    init {
        val contentView = View.inflate(mActivity, R.layout.pop_work_order_deal, null)
        mBind = PopWorkOrderDealBinding.bind(contentView)
        bottomSheetDialog = FixHeightBottomSheetDialog(mActivity, R.style.BottomSheetStyle)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.setCancelable(true)
        // A cancel on an Android Dialog also dismisses it, so after a cancel clearData runs twice
        // and onDismissIt is still called.
        bottomSheetDialog.setOnDismissListener {
            clearData()
            onClickListener?.onDismissIt()
        }
        bottomSheetDialog.setOnCancelListener {
            clearData()
        }
        bottomSheetDialog.setContentView(mBind.root)

        // Confirm does not close the sheet; the listener has to call dismissPopUtils if it wants
        // the sheet closed.
        mBind.tvConfirm.setOnClickListener {
            onClickListener?.apply {
                onSuccess(mBind.etSuggest.text.toString().trim(), mBind.etRemark.text.toString().trim(), imageListAdapter.data)
            }
        }
        mBind.ivPullClose.setOnClickListener {
            dismissPopUtils()
        }

        mBind.etSuggest.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // After any edit, confirm is enabled only while the suggestion has non-space text. The
            // counter shows the raw length while confirm sends the trimmed text, so "  ab " shows
            // 5 but sends "ab".
            override fun afterTextChanged(s: Editable?) {
                val suggest = s.toString()
                mBind.tvSuggestCount.text = suggest.length.toString()
                mBind.tvConfirm.isEnabled = suggest.isNotBlank()
            }
        })
        mBind.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val remark = s.toString()
                mBind.tvRemarkCount.text = remark.length.toString()
            }
        })

        // Images are laid out four per row.
        mBind.rvImage.layoutManager = GridLayoutManager(mActivity, 4)
        mBind.rvImage.adapter = imageListAdapter
        imageListAdapter.setMaxCount(maxCount)
        imageListAdapter.setDeployPicClickListener(object : AlarmDealImageListAdapter.DeployPicClickListener {
            override fun onTakePhotoClick(type: Int) {
                // Each image action first takes focus off the remark field before the picker,
                // delete or preview runs.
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
    }


    fun show() {
        // The show listener is set again on each call, and it moves focus to the suggestion field
        // once the sheet is visible.
        bottomSheetDialog.setOnShowListener {
            if (bottomSheetDialog.isShowing) {
                mBind.etSuggest.isFocusable = true
                mBind.etSuggest.isFocusableInTouchMode = true
                mBind.etSuggest.requestFocus()
            }
        }
        bottomSheetDialog.show()
    }

    /**
     * Clears the adapter's own list in place, then redraws it, so no old images are left on the
     * next show.
     */
    private fun clearData() {
        mBind.etSuggest.editableText.clear()
        mBind.etRemark.editableText.clear()
        imageListAdapter.data.clear()
        imageListAdapter.notifyDataSetChanged()
    }

    fun dismissPopUtils() {
        bottomSheetDialog.dismiss()
    }

    private fun doMultPicAdd() {
        val strings: MutableList<String> = ArrayList()
        strings.add(mActivity.getString(R.string.take_photo))
        strings.add(mActivity.getString(R.string.album))
        val selectDialogListener: SelectDialog.SelectDialogListener = object : SelectDialog.SelectDialogListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                when (position) {
                    // 256: take a photo, 258: pick from the album
                    0 -> {
                        // The camera path allows only the free slots: with 2 images held, the
                        // limit is 5 - 2 = 3.
                        ImagePicker.getInstance().selectLimit = maxCount - imageListAdapter.data.size
                        val intent = Intent(mActivity, ImageGridActivity::class.java)
                        intent.putExtra("TAKE", true)
                        mActivity.startActivityForResult(intent, 256)
                    }
                    1 -> {
                        // The album path allows the full five and sends the current list, because
                        // a 258 result replaces the whole list.
                        ImagePicker.getInstance().selectLimit = maxCount
                        val intent = Intent(mActivity, ImageGridActivity::class.java)
                        intent.putExtra("IMAGES", imageListAdapter.data)
                        mActivity.startActivityForResult(intent, 258)
                    }
                }
            }
        }
        val tip = mActivity.resources.getString(R.string.camera_photo_video)
        showDialog(selectDialogListener, strings, tip)
    }

    private fun doMultPicDelete(position: Int, deployPicData: ArrayList<ImageItem>) {
        // A position past the end of the list is ignored.
        if (position > deployPicData.size - 1) {
            return
        }
        // Removes the item from the adapter's own list, then passes a copy of the rest to
        // updateAdapterDataList.
        val tmp = ArrayList<ImageItem>()
        deployPicData.removeAt(position)
        tmp.addAll(deployPicData)
        imageListAdapter.updateAdapterDataList(tmp)
    }

    private fun doMultPicPreview(position: Int, deployPicData: ArrayList<ImageItem>) {
        val intentPhotoPreview = Intent(mActivity, PhotoPreviewActivity::class.java)
        // Opens the preview with download and watermark turned off; the watermark text is the
        // user's nickname, or empty if there is no user info.
        intentPhotoPreview.putExtra("extra_image_list", deployPicData)
        intentPhotoPreview.putExtra("extra_image_position", position)
        intentPhotoPreview.putExtra("extra_image_download_enabled", false)
        intentPhotoPreview.putExtra("extra_image_has_water", false)
        val nickName = PreferenceManager.getUserInfo()?.nickname
                ?: ""
        intentPhotoPreview.putExtra("extra_image_water_text", nickName)
        mActivity.startActivity(intentPhotoPreview)
    }

    private fun showDialog(selectDialogListener: SelectDialog.SelectDialogListener, strings: List<String>, tip: String): SelectDialog {
        val selectDialog = SelectDialog(mActivity,
                R.style.transparentFrameWindowStyle, selectDialogListener, strings, tip)
        // If the activity is finishing, the dialog is built but not shown, and it is still
        // returned.
        if (!mActivity.isFinishing) {
            selectDialog.show()
        }
        return selectDialog
    }

    /**
     * Acts only when resultCode is 1004 and data is present. Other request codes are ignored.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == 1004 && data != null) {
            val images = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
            // Camera results go in front of the existing images. For example, 2 held plus 1 new
            // gives 3 with the new one first. Tags are then renumbered 0 to 2 across the whole
            // list.
            if (requestCode == 256) {
                if (images.isNotEmpty()) {
                    val tmp = ArrayList<ImageItem>()
                    tmp.addAll(images)
                    tmp.addAll(imageListAdapter.data)
                    for (element in tmp.withIndex()) {
                        element.value.tag = "work_order_${data}deal_${element.index}"
                    }
                    imageListAdapter.updateAdapterDataList(tmp)
                    // Takes focus off the suggestion field after images change, while touch-mode
                    // focus stays on so a tap can focus it again.
                    mBind.etSuggest.isFocusable = false
                    mBind.etSuggest.isFocusableInTouchMode = true
                }
            } else if (requestCode == 258) {
                // Album results replace the list outright, and tags are numbered from 0.
                for (element in images.withIndex()) {
                    element.value.tag = "work_order_${data}deal_${element.index}"
                }
                imageListAdapter.updateAdapterDataList(images)
                mBind.etSuggest.isFocusable = false
                mBind.etSuggest.isFocusableInTouchMode = true
            }
        }
    }

    interface OnConfirmResultListener {
        /**
         * remark is declared nullable, but confirm always passes a non-null trimmed string.
         */
        fun onSuccess(suggest: String, remark: String?, imageList: List<ImageItem>)
        fun onDismissIt()
    }
}
