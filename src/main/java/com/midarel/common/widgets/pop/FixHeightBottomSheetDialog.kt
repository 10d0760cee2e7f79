package com.midarel.common.widgets.pop

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet that opens fully expanded; setHideAble(false) keeps it from being dragged away. A
 * back-pressed listener, when set, takes the back key in place of the usual cancel.
 */
class FixHeightBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {
    private var backPressedListener: OnBottomSheetDialogBackPressedListener? = null

    interface OnBottomSheetDialogBackPressedListener {
        fun onBackPressed(dialog: FixHeightBottomSheetDialog)
    }

    fun setOnBottomSheetDialogBackPressedListener(listener: OnBottomSheetDialogBackPressedListener?) {
        backPressedListener = listener
    }

    override fun onBackPressed() {
        backPressedListener?.onBackPressed(this) ?: super.onBackPressed()
    }

    fun setHideAble(hideAble: Boolean): FixHeightBottomSheetDialog {
        behavior.isHideable = hideAble
        return this
    }

    override fun onStart() {
        super.onStart()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
