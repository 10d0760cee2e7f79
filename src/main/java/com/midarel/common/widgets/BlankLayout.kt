/*
 * A scrolling placeholder view that starts hidden and, through showWithMode, takes the place of a
 * linked content view with a logo, a description line and an optional action line, styled for an
 * empty, failed or network-error state. The constructor inflates the content into itself and loads
 * every style field from XML attributes or built-in defaults. Callers may overwrite those public
 * fields afterwards, because showWithMode reads them again on each call. setRelationView and
 * setOnActionClickListener supply the linked view and the action callback, and each showWithMode
 * call shows or hides this view and the linked view opposite to each other.
 */
package com.midarel.common.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.widget.NestedScrollView
import com.midarel.common.R
import com.midarel.common.databinding.DefalutBlankLayoutBinding
import com.midarel.common.utils.DpUtils

class BlankLayout : NestedScrollView {


    /**
     * Returns this so calls can be chained. paddingMode sets the logo's top margin: 0 gives 100dp,
     * 1 gives 48dp, and any other value is taken as dp directly, so 24 gives dp2px(24). Because of
     * this, the values 0 and 1 can never produce a 0dp or 1dp margin.
     */
    fun showWithMode(
            showMode: com.midarel.common.widgets.BlankLayout.ShowMode?,
            paddingMode: Int? = 0
    ): BlankLayout {
        // The background is applied again on every call, so a change to bgColor after construction
        // shows at the next call.
        mBind!!.root.setBackgroundColor(bgColor)
        // swallow clicks so they don't reach the views underneath
        mBind!!.root.setOnClickListener { }
        // tvDesc, ivLogo and tvAction are shared by all modes. Whatever a mode leaves unset keeps
        // the value an earlier call gave it.
        when (showMode) {
            com.midarel.common.widgets.BlankLayout.ShowMode.GONE -> {
                mBind!!.root.visibility = View.GONE
                relationView?.visibility = View.VISIBLE
            }
            com.midarel.common.widgets.BlankLayout.ShowMode.BLANK -> {
                mBind!!.root.visibility = View.VISIBLE
                relationView?.visibility = View.GONE
                // A null or empty text keeps the current description. For example, switching from
                // FAIL to BLANK with blankDescText cleared still shows the fail text.
                if (!TextUtils.isEmpty(blankDescText)) {
                    mBind!!.tvDesc.text = blankDescText
                }
                mBind!!.tvDesc.setTextColor(blankDescColor)
                mBind!!.tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, blankDescTextSize)
                // A resource id of 0 keeps the current image rather than clearing it.
                if (logoBlank > 0) {
                    mBind!!.ivLogo.setImageResource(logoBlank)
                }
                mBind!!.tvAction.visibility = View.GONE
            }
            com.midarel.common.widgets.BlankLayout.ShowMode.FAIL -> {
                mBind!!.root.visibility = View.VISIBLE
                relationView?.visibility = View.GONE
                if (!TextUtils.isEmpty(failDescText)) {
                    mBind!!.tvDesc.text = failDescText
                }
                mBind!!.tvDesc.setTextColor(failDescColor)
                mBind!!.tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, failDescTextSize)
                if (logoFail > 0) {
                    mBind!!.ivLogo.setImageResource(logoFail)
                }
                // As with the description, an empty action text keeps whatever tvAction already
                // shows.
                if (!TextUtils.isEmpty(failActionText)) {
                    mBind!!.tvAction.text = failActionText
                }
                mBind!!.tvAction.setTextColor(failActionColor)
                mBind!!.tvAction.setTextSize(TypedValue.COMPLEX_UNIT_PX, failActionTextSize)
                mBind!!.tvAction.visibility = View.VISIBLE
            }
            com.midarel.common.widgets.BlankLayout.ShowMode.NET_ERROR -> {
                mBind!!.root.visibility = View.VISIBLE
                relationView?.visibility = View.GONE
                if (!TextUtils.isEmpty(netErrorDescText)) {
                    mBind!!.tvDesc.text = netErrorDescText
                }
                mBind!!.tvDesc.setTextColor(netErrorDescColor)
                mBind!!.tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, netErrorDescTextSize)
                if (logoNetError > 0) {
                    mBind!!.ivLogo.setImageResource(logoNetError)
                }
                if (!TextUtils.isEmpty(netErrorActionText)) {
                    mBind!!.tvAction.text = netErrorActionText
                }
                mBind!!.tvAction.setTextColor(netErrorActionColor)
                mBind!!.tvAction.setTextSize(TypedValue.COMPLEX_UNIT_PX, netErrorActionTextSize)
                mBind!!.tvAction.visibility = View.VISIBLE
            }
            // A null mode changes no visibility or content, but the margin and click listener
            // below are still applied.
            null -> {
            }
        }
        // The cast requires ivLogo to sit inside a LinearLayout; any other parent throws
        // ClassCastException.
        val layoutParams = mBind!!.ivLogo.layoutParams as LinearLayout.LayoutParams
        when (paddingMode) {
            0 -> {
                layoutParams.topMargin = DpUtils.dp2px(mContext, 100)
            }
            1 -> {
                layoutParams.topMargin = DpUtils.dp2px(mContext, 48)
            }
            else -> {
                layoutParams.topMargin = DpUtils.dp2px(mContext, paddingMode!!)
            }
        }
        // The lambda reads the field when the click happens, so a listener set after this call
        // still fires. A null listener makes the click do nothing.
        mBind!!.tvAction.setOnClickListener(onClickListener@{
            onActionClickListener?.invoke()
        })
        return this
    }

    /**
     * Two-argument form used for XML inflation, with no default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?)
            : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        // The view stays hidden until a showWithMode call with a non-GONE mode makes mBind.root
        // visible.
        visibility = View.GONE
        mContext = context
        // mContext must be assigned before this call, because initAttr reads the lateinit
        // property.
        initAttr(attrs)
    }


    enum class ShowMode {
        GONE, BLANK, FAIL, NET_ERROR
    }

    lateinit var mContext: Context
    /**
     * Assigned inside the constructor by initAttr, so it is non-null for every later call.
     */
    var mBind: DefalutBlankLayoutBinding? = null
    private var relationView: View? = null

    /** The content this layout stands in for: shown only while this layout is gone. */
    fun setRelationView(view: View?) {
        relationView = view
    }


    //page
    @ColorInt
    var bgColor: Int = 0

    //blank
    @ColorInt
    var blankDescColor: Int = 0
    /**
     * Stored in pixels and applied with COMPLEX_UNIT_PX. Both getDimension and the dp2px defaults
     * yield pixels, so no further scaling is done.
     */
    @Px
    var blankDescTextSize: Float = 0f
    var blankDescText: String? = null

    //fail
    @ColorInt
    var failDescColor: Int = 0

    @Px
    var failDescTextSize: Float = 0f

    var failDescText: String? = null

    //netError
    @ColorInt
    var netErrorDescColor: Int = 0

    @Px
    var netErrorDescTextSize: Float = 0f

    var netErrorDescText: String? = null


    //failAction
    @ColorInt
    var failActionColor: Int = 0

    @Px
    var failActionTextSize: Float = 0f

    var failActionText: String? = null

    //netErrorAction
    @ColorInt
    var netErrorActionColor: Int = 0

    @Px
    var netErrorActionTextSize: Float = 0f
    var netErrorActionText: String? = null


    /**
     * Drawable ids read from attributes with built-in fallbacks. Setting one to 0 leaves the image
     * unchanged in its mode.
     */
    @DrawableRes
    var logoBlank = 0

    @DrawableRes
    var logoFail = 0

    @DrawableRes
    var logoNetError = 0

    private fun initAttr(attrs: AttributeSet?) {
        // Inflating with a non-null root attaches the layout's views to this view and returns the
        // root, so the binding is built on this layout itself.
        mBind = DefalutBlankLayoutBinding.bind(LayoutInflater.from(mContext)
                .inflate(R.layout.defalut_blank_layout, this))
        // The TypedArray must be released with recycle at the end once all values are read.
        val array = mContext.obtainStyledAttributes(attrs, R.styleable.BlankLayout)
        // Each read supplies a fallback from resources, so an attribute missing in XML still
        // leaves a usable value.
        bgColor = array.getColor(R.styleable.BlankLayout_pageColor, mContext.resources.getColor(R.color.white))
        blankDescColor = array.getColor(R.styleable.BlankLayout_blankDescColor, mContext.resources.getColor(R.color.c_1f2126))
        // The 15dp default is turned into pixels here, matching the unit the field keeps.
        blankDescTextSize = array.getDimension(R.styleable.BlankLayout_blankDescTextSize, DpUtils.dp2px(mContext, 15).toFloat())
        // hasValue tells an absent attribute apart from a present one, so only an absent attribute
        // gets the built-in default text.
        blankDescText = if (array.hasValue(R.styleable.BlankLayout_blankDescText)) {
            array.getString(R.styleable.BlankLayout_blankDescText)
        } else {
            "暂无收藏"
        }
        failDescColor = array.getColor(R.styleable.BlankLayout_failDescColor, mContext.resources.getColor(R.color.c_1f2126))
        failDescTextSize = array.getDimension(R.styleable.BlankLayout_failDescTextSize, DpUtils.dp2px(mContext, 15).toFloat())
        failDescText = if (array.hasValue(R.styleable.BlankLayout_failDescText)) {
            array.getString(R.styleable.BlankLayout_failDescText)
        } else {
            "加载失败，请稍后再试"
        }

        netErrorDescColor = array.getColor(R.styleable.BlankLayout_netErrorDescColor, mContext.resources.getColor(R.color.c_1f2126))
        netErrorDescTextSize = array.getDimension(R.styleable.BlankLayout_netErrorDescTextSize, DpUtils.dp2px(mContext, 15).toFloat())
        netErrorDescText = if (array.hasValue(R.styleable.BlankLayout_netErrorDescText)) {
            array.getString(R.styleable.BlankLayout_netErrorDescText)
        } else {
            "网络异常，请稍后再试"
        }
        failActionColor = array.getColor(R.styleable.BlankLayout_failActionColor, mContext.resources.getColor(R.color.c_2b6de5))
        failActionTextSize = array.getDimension(R.styleable.BlankLayout_failActionTextSize, DpUtils.dp2px(mContext, 14).toFloat())
        failActionText = if (array.hasValue(R.styleable.BlankLayout_failActionText)) {
            array.getString(R.styleable.BlankLayout_failActionText)
        } else {
            "重新加载"
        }
        netErrorActionColor = array.getColor(R.styleable.BlankLayout_netErrorActionColor, mContext.resources.getColor(R.color.c_2b6de5))
        netErrorActionTextSize = array.getDimension(R.styleable.BlankLayout_netErrorActionTextSize, DpUtils.dp2px(mContext, 14).toFloat())
        netErrorActionText = array.getString(R.styleable.BlankLayout_netErrorActionText)
        // This result replaces the value read just above, so the hasValue check decides the final
        // text.
        netErrorActionText = if (array.hasValue(R.styleable.BlankLayout_netErrorActionText)) {
            array.getString(R.styleable.BlankLayout_netErrorActionText)
        } else {
            "重新加载"
        }

        // getResourceId returns the fallback drawable when the attribute is absent or is not a
        // resource reference.
        logoBlank = array.getResourceId(R.styleable.BlankLayout_logoBlank, R.drawable.icon_page_collection_empty)
        logoFail = array.getResourceId(R.styleable.BlankLayout_logoFail, R.drawable.icon_page_fail)
        logoNetError = array.getResourceId(R.styleable.BlankLayout_logoNetError, R.drawable.icon_page_net_error)
        array.recycle()
    }

    /**
     * Invoked by the tvAction click handler that showWithMode installs.
     */
    private var onActionClickListener: (() -> Unit)? = null

    /**
     * May be called before or after showWithMode, since the handler reads this field at click
     * time.
     */
    fun setOnActionClickListener(onActionClickListener: (() -> Unit)?) {
        this.onActionClickListener = onActionClickListener
    }


}
