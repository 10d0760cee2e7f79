package com.midarel.common.widgets.pop

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** A bottom sheet that opens fully expanded; setHideAble(false) keeps it from being dragged away. */
class FixHeightBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {

    fun setHideAble(hideAble: Boolean): FixHeightBottomSheetDialog {
        behavior.isHideable = hideAble
        return this
    }

    override fun onStart() {
        super.onStart()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
