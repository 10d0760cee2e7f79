package com.midarel.lingsi.widget

import android.app.Activity
import android.app.Dialog
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.midarel.common.model.TagModel
import com.midarel.lingsi.R

/**
 * Chooses the tags of a person or vehicle from the identity, appearance and custom tags; custom tags
 * can be added and removed. Confirming hands on the checked names. A vehicle record (recordType) has vehicle tags.
 */
class CameraTagAddPopUtils(private val activity: Activity, private val recordType: String? = null) {

    interface OnPopUtilsClickListener {
        fun onClickConfirm(checkedList: ArrayList<String>)
        fun onDismiss()
        fun removeTag(tagModel: TagModel, customerList: ArrayList<TagModel>)
        fun addTag(tag: String, customerList: ArrayList<TagModel>)
    }

    private var listener: OnPopUtilsClickListener? = null
    private val checked = ArrayList<String>()
    private var customerList = ArrayList<TagModel>()
    private val tagsView = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
    private val customerView = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
    private val dialog = Dialog(activity)

    init {
        val input = EditText(activity).apply { setHint(R.string.tag_add_hint) }
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(tagsView)
            addView(TextView(activity).apply { setText(R.string.tag_custom) })
            addView(customerView)
            addView(input)
            addView(Button(activity).apply {
                setText(R.string.tag_add)
                setOnClickListener {
                    val tag = input.text.toString().trim()
                    if (tag.isNotEmpty() && customerList.none { it.name == tag }) {
                        input.setText("")
                        listener?.addTag(tag, customerList)
                    }
                }
            })
            addView(Button(activity).apply {
                setText(R.string.filter_save)
                setOnClickListener { listener?.onClickConfirm(ArrayList(checked)) }
            })
        }
        dialog.setContentView(ScrollView(activity).apply { addView(content) })
        dialog.setOnDismissListener { listener?.onDismiss() }
    }

    fun setOnClickListener(listener: OnPopUtilsClickListener) {
        this.listener = listener
    }

    fun show(checkList: List<String>?, identityList: List<TagModel>?, featuresList: List<TagModel>?, customerList: ArrayList<TagModel>?) {
        checked.clear()
        checkList?.let { checked.addAll(it) }
        tagsView.removeAllViews()
        tagsView.addView(TextView(activity).apply { setText(if (recordType == "record_type_vehicle") R.string.tag_vehicle else R.string.tag_identity) })
        identityList?.forEach { tagsView.addView(checkBox(it)) }
        featuresList?.let { list ->
            tagsView.addView(TextView(activity).apply { setText(R.string.tag_appearance) })
            list.forEach { tagsView.addView(checkBox(it)) }
        }
        updateCustomerView(customerList ?: ArrayList())
        dialog.show()
    }

    /** Shows the custom tags, each with its remove action. */
    fun updateCustomerView(list: ArrayList<TagModel>) {
        customerList = list
        customerView.removeAllViews()
        list.forEach { tag ->
            customerView.addView(LinearLayout(activity).apply {
                addView(checkBox(tag))
                addView(TextView(activity).apply {
                    setText(R.string.tag_remove)
                    setOnClickListener {
                        checked.remove(tag.name)
                        listener?.removeTag(tag, customerList)
                    }
                })
            })
        }
    }

    fun dismissPopUtils() {
        dialog.dismiss()
    }

    private fun checkBox(tag: TagModel) = CheckBox(activity).apply {
        text = tag.name
        isChecked = checked.contains(tag.name)
        setOnCheckedChangeListener { _, isChecked -> if (isChecked) checked.add(tag.name) else checked.remove(tag.name) }
    }
}
