/*
 * Builds a confirmation dialog from the dialog_call_alert layout and exposes chainable setters
 * that edit its bound views and return the same instance. initDialog inflates the layout, creates
 * the CustomCornerDialog and wires every click and text listener; it runs at construction and
 * again in onScreenChanged, which swaps in new views. The confirm button runs in one of two modes:
 * in plain mode show wires it to onViewClick, and in input mode checkValue rewires it on every
 * edit so that it only fires for whole numbers from 1 to 30. The checkbox state lives in ivCheck's
 * selected flag, which checkState reads.
 */
package com.midarel.common.widgets

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import com.midarel.common.R
import com.midarel.common.databinding.DialogCallAlertBinding
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.utils.addAfterTextChangedListener
import com.midarel.common.utils.gone
import com.midarel.common.utils.increaseClickArea
import com.midarel.common.utils.isVisible
import com.midarel.common.utils.text
import com.midarel.common.utils.toColorInt
import com.midarel.common.utils.visible
import com.midarel.common.utils.visibleOrGone
import com.midarel.common.utils.visibleOrInvisible

@SuppressLint("InflateParams")
class ConfirmDialogUtils(val activity: Activity) {
    /**
     * Replaced together with mBind by each initDialog call, so a dialog taken from getDialog or
     * dialog before onScreenChanged no longer matches the views this class edits.
     */
    private lateinit var mDialog: CustomCornerDialog
    private var extraClickListener: DialogExtraClickListener? = null
    /**
     * Plain fields outlive initDialog, so a rebuilt dialog still reports clicks to the same
     * listeners; when null, confirm and cancel taps do nothing.
     */
    private var listener: DialogClickListener? = null
    private lateinit var mBind: DialogCallAlertBinding

    interface DialogClickListener {
        fun onCancelClick()
        fun onConfirmClick()
    }

    interface DialogExtraClickListener {
        fun onExtraInfoClick(extraTag: String)
    }

    /**
     * Runs initDialog at construction, so the lateinit fields are set before any setter can read
     * them.
     */
    init {
        initDialog()
    }

    fun setOnCancelListener(listener: DialogInterface.OnCancelListener): ConfirmDialogUtils {
        mDialog.setOnCancelListener(listener)
        return this
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener): ConfirmDialogUtils {
        mDialog.setOnDismissListener(listener)
        return this
    }

    fun isShowing(): Boolean = mDialog.isShowing

    fun getDialog(): CustomCornerDialog = mDialog

    /**
     * In input mode the confirm state is recomputed from the current text. Otherwise confirm is
     * recoloured blue and rewired, which undoes a grey, unbound state that an earlier checkValue
     * left behind after the input row was hidden.
     */
    fun show() {
        mDialog.show()
        if (mBind.llInput.isVisible) {
            checkValue(mBind.etInput?.text())
        } else {
            mBind.tvConfirm.setTextColor(R.color.c_2b6de5.toColorInt())
            mBind.tvConfirm.setOnClickListener { onViewClick(it) }
        }
    }

    fun dismiss() {
        mDialog.dismiss()
    }

    /**
     * Dialog.cancel notifies the cancel listener before dismissing, unlike dismiss.
     */
    fun destroy() {
        mDialog.cancel()
    }

    fun setCanceledOnTouchOutside(enable: Boolean): ConfirmDialogUtils {
        mDialog.setCanceledOnTouchOutside(enable)
        return this
    }

    fun setCancelable(enable: Boolean): ConfirmDialogUtils {
        mDialog.setCancelable(enable)
        return this
    }

    /**
     * Neither branch closes the dialog; the listener has to call dismiss itself.
     */
    private fun onViewClick(view: View) {
        val id = view.id
        if (id == R.id.tv_confirm) {
            listener?.onConfirmClick()


        } else if (id == R.id.tv_cancel) {
            listener?.onCancelClick()
        }
    }

    fun setExtraClickListener(listener: DialogExtraClickListener?): ConfirmDialogUtils {
        extraClickListener = listener
        return this
    }

    fun setClickListener(listener: DialogClickListener?): ConfirmDialogUtils {
        this.listener = listener
        return this
    }

    fun setLogoImageResource(resourceID: Int): ConfirmDialogUtils {
        mBind.ivLogo.setImageResource(resourceID)
        setLogoVisible(true)
        return this
    }

    fun setLogoVisible(visible: Boolean): ConfirmDialogUtils {
        mBind.ivLogo.visibleOrGone(visible)
        return this
    }

    fun setTitle(content: CharSequence): ConfirmDialogUtils {
        mBind.tvTitle.text = content
        return this
    }

    fun setTitleTextSize(textSize: Float): ConfirmDialogUtils {
        mBind.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        return this
    }

    fun setTitleMaxLines(lines: Int): ConfirmDialogUtils {
        mBind.tvTitle.maxLines = lines
        mBind.tvTitle.ellipsize = TextUtils.TruncateAt.END
        return this
    }

    fun setMessage(message: CharSequence): ConfirmDialogUtils {
        mBind.tvMsg.text = message
        return this
    }

    fun setMessageTextSize(textSize: Float): ConfirmDialogUtils {
        mBind.tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        return this
    }

    fun setMessageVisible(visible: Boolean): ConfirmDialogUtils {
        mBind.tvMsg.visibleOrGone(visible)
        return this
    }

    fun setMessageMaxLines(lines: Int): ConfirmDialogUtils {
        mBind.tvMsg.maxLines = lines
        mBind.tvMsg.ellipsize = TextUtils.TruncateAt.END
        return this
    }

    fun setContentHelpVisible(visible: Boolean): ConfirmDialogUtils {
        mBind.tvHelp.visibleOrGone(visible)
        return this
    }

    fun setContentHelpText(text: String): ConfirmDialogUtils {
        mBind.tvHelp.text = text
        return this
    }

    /**
     * Resets the checkbox to selected on every call, even when visible is false, so an earlier
     * unchecked state is lost.
     */
    fun setAlertVisible(visible: Boolean, desc: String?): ConfirmDialogUtils {
        mBind.llAlert.visibleOrGone(visible)
        mBind.ivCheck?.isSelected = true
        mBind.ivCheck?.setImageResource(R.drawable.icon_item_selected)
        desc?.let {
            mBind.tvAlert?.text = it
        }
        return this
    }

    /**
     * The binding field is nullable, so this throws a NullPointerException when ivCheck is null.
     */
    val checkState: Boolean
        get() = mBind.ivCheck?.isSelected!!

    fun setConfirmText(name: String): ConfirmDialogUtils {
        mBind.tvConfirm.text = name
        return this
    }

    fun setCancelText(name: String): ConfirmDialogUtils {
        mBind.tvCancel.text = name
        return this
    }

    /**
     * Returns Unit, so it can't be chained. Showing the row with empty text greys confirm and
     * removes its listener.
     */
    fun setInputVisible(visible: Boolean) {
        mBind.llInput.visibleOrGone(visible)
        if (visible) checkValue(mBind.etInput?.text.toString())

    }

    /**
     * A null value leaves the field untouched, but checkValue(null) still greys confirm. A
     * non-null value puts the cursor at the end of the text.
     */
    fun setInputValue(value: String?) {
        value?.let {
            mBind.etInput?.setText(value)
            mBind.etInput?.setSelection(value.length)
        }
        checkValue(value)
    }

    /**
     * Parsing to Int and back drops leading zeros, so "07" returns "7". Empty or non-numeric text
     * throws NumberFormatException.
     */
    fun getInputValue(): String {
        return mBind.etInput?.text.toString().trim().toInt().toString()
    }

    fun setCancelVisible(visible: Boolean): ConfirmDialogUtils {
        if (visible) {
            mBind.tvCancel.visible()
            mBind.vLine.visible()
        } else {
            mBind.tvCancel.gone()
            mBind.vLine.gone()
        }
        return this
    }

    /**
     * Blank text removes the confirm listener and greys the button. Otherwise the number is parsed
     * once here and captured by a new listener, so "abc" throws at toInt. Tapping confirm with 45
     * shows tvInputAlert and skips the callback, while 12 hides the alert and reaches
     * onConfirmClick through onViewClick.
     */
    private fun checkValue(s: String?) {
        if (s?.trim().isNullOrEmpty()) {
            mBind.tvConfirm.setOnClickListener(null)
            mBind.tvConfirm.setTextColor(R.color.c_b4b8bf.toColorInt())
        } else {
            val value = s?.trim()?.toInt()
            mBind.tvConfirm.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                   value?.let {
                       if (it < 1) {
                           mBind.tvInputAlert.visibleOrInvisible(true)
                       } else if (it > 30) {
                           mBind.tvInputAlert.visibleOrInvisible(true)
                       } else {
                           mBind.tvInputAlert.visibleOrInvisible(false)
                           onViewClick(v)
                       }
                   }
                }
            })
            // Clears any earlier out-of-range warning on each edit, until confirm is tapped again.
            mBind.tvInputAlert.visibleOrInvisible(false)
            mBind.tvConfirm.setTextColor(R.color.c_2b6de5.toColorInt())
        }
    }

    /**
     * Rebuilds the dialog from scratch and doesn't show it; the caller must call show again. Title
     * and message are reapplied only when non-null, otherwise the title falls back to
     * PreferenceManager.serviceInfo and the message to the layout's own text. Earlier setter
     * changes and dialog-level listeners are lost, and the logo is hidden only in landscape.
     */
    fun onScreenChanged(orientation: Int, title: String?, desc: String?): ConfirmDialogUtils {
        if (mDialog.isShowing) mDialog.dismiss()
        initDialog()
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mBind.ivLogo.visibility = View.GONE
        } else {
            mBind.ivLogo.visibility = View.VISIBLE
        }

        title?.let {
            mBind.tvTitle.text = it
        }

        desc?.let {
            mBind.tvMsg.text = it
        }

        return this
    }


    /**
     * Sets the defaults every rebuild starts from: cancelable by back press and by an outside
     * touch, title from PreferenceManager.serviceInfo, and checkbox selected. The help view passes
     * its own current text to onExtraInfoClick as the tag.
     */
    private fun initDialog() {
        val contentView = View.inflate(activity, R.layout.dialog_call_alert, null)
        mBind = DialogCallAlertBinding.bind(contentView)
        mDialog = CustomCornerDialog(activity, R.style.CustomCornerDialogStyle, contentView)
        mDialog.setCancelable(true)
        mDialog.setCanceledOnTouchOutside(true)
        mBind.tvTitle.text = PreferenceManager.serviceInfo
        mBind.tvCancel.setOnClickListener { onViewClick(it) }
        mBind.tvConfirm.setOnClickListener { onViewClick(it) }
        // Each text change goes through checkValue, which replaces the confirm listener.
        mBind.etInput?.addAfterTextChangedListener {
            checkValue(it.text.toString())
        }
        mBind.tvHelp.setOnClickListener { extraClickListener?.onExtraInfoClick(mBind.tvHelp.text.toString()) }
        mBind.ivCheck?.isSelected = true
        mBind.ivCheck?.setImageResource(R.drawable.icon_item_selected)
        // The icon and the tvAlert label toggle the same selected flag. The image swaps between
        // icon_item_selected and icon_protocol_normal to match.
        mBind.ivCheck?.setOnClickListener {
            mBind.ivCheck?.isSelected = !(mBind.ivCheck?.isSelected ?: false)
            if (mBind.ivCheck?.isSelected!!) {
                mBind.ivCheck?.setImageResource(R.drawable.icon_item_selected)
            } else {
                mBind.ivCheck?.setImageResource(R.drawable.icon_protocol_normal)
            }
        }
        mBind.tvAlert?.setOnClickListener {
            mBind.ivCheck?.isSelected = !(mBind.ivCheck?.isSelected ?: false)
            if (mBind.ivCheck?.isSelected!!) {
                mBind.ivCheck?.setImageResource(R.drawable.icon_item_selected)
            } else {
                mBind.ivCheck?.setImageResource(R.drawable.icon_protocol_normal)
            }

        }
        // Enlarges the touch targets of the small checkbox and its label beyond their drawn
        // bounds.
        mBind.ivCheck?.increaseClickArea(left = 50, top = 30, right = 50, bottom = 10)
        mBind.tvAlert?.increaseClickArea(left = 50, top = 30, right = 50, bottom = 10)
    }

    /**
     * Returns the same object as getDialog, typed as the base Dialog.
     */
    val dialog: Dialog
        get() = mDialog

}
