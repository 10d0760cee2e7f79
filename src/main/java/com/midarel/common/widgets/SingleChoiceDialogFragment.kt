package com.midarel.common.widgets

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.midarel.common.server.bean.SingleChoiceItem

/** A titled list of items to pick one from; the checked item (by id) is marked. */
class SingleChoiceDialogFragment : DialogFragment() {
    private var title: String? = null
    private var items: List<SingleChoiceItem> = emptyList()
    private var checkedId: String? = null
    private var itemClickListener: ((Int, SingleChoiceItem) -> Unit)? = null

    fun setItemClickListener(listener: (Int, SingleChoiceItem) -> Unit) {
        itemClickListener = listener
    }

    fun show(manager: FragmentManager, title: String, items: List<SingleChoiceItem>, checkedId: String?) {
        this.title = title
        this.items = items
        this.checkedId = checkedId
        show(manager, "SingleChoiceDialogFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The items and the listener are not saved, and the pop that showed the dialog is gone, so
        // a dialog that the system recreates closes instead of showing an empty list.
        if (savedInstanceState != null) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val checked = items.indexOfFirst { it.id != null && it.id == checkedId }
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setSingleChoiceItems(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_single_choice, items.map { it.title }), checked) { _, which ->
                itemClickListener?.invoke(which, items[which])
            }
            .create()
    }
}
