package com.midarel.lingsi.widget

import com.midarel.common.widgets.pop.FixHeightBottomSheetDialog

/** The back key closes the command sheet (its dismiss listener then stops the alarm countdown). */
class BackPressedListener : FixHeightBottomSheetDialog.OnBottomSheetDialogBackPressedListener {
    override fun onBackPressed(dialog: FixHeightBottomSheetDialog) {
        dialog.dismiss()
    }
}
