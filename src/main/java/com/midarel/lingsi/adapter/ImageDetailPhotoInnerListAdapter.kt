/*
 * Binds capture items to a card that shows a rounded image and, depending on the item's type, a
 * name label, a styled plate label, or neither. convert picks the branch from data.type and sets
 * both labels and the card background. For vehicles it hands off to setPlateBackground, which
 * rebuilds the plate label's background from a layer-list drawable inside a runnable posted to the
 * view. The only state kept across binds is one TextPaint, which the yellowGreen branch uses to
 * measure plate text.
 */
package com.midarel.lingsi.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.server.bean.CameraFaceListBean
import com.midarel.common.utils.DensityUtil
import com.midarel.common.utils.gone
import com.midarel.common.utils.insertString
import com.midarel.common.utils.loadCornerImage
import com.midarel.common.utils.toColorInt
import com.midarel.common.utils.visible
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.ItemAdapterCameraDetailImageListItemBinding

class ImageDetailPhotoInnerListAdapter : BaseAdapter<CameraFaceListBean, ItemAdapterCameraDetailImageListItemBinding>() {

    /**
     * Reused for measuring only; its text size is copied from the plate TextView before each
     * measurement, so no size carries over between binds.
     */
    private val mTextPaint = TextPaint()

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToRoot: Boolean
    ): ItemAdapterCameraDetailImageListItemBinding {
        return ItemAdapterCameraDetailImageListItemBinding.inflate(
            inflater,
            parent,
            attachToRoot
        )
    }

    override fun convert(context: Context, holder: BaseHolder<ItemAdapterCameraDetailImageListItemBinding>, position: Int, mData: List<CameraFaceListBean>) {
        // Every branch below sets the visibility of both labels and the root background, so a
        // recycled row keeps none of these from its previous item.
        val data = mData[position]
        val bind = holder.mBind
        bind.ivPic.loadCornerImage(data.imageUrl)
        when (data.type) {
            "face" -> {
                bind.tvPlate.gone()
                // Null, empty and whitespace-only names all count as missing: the name label is
                // hidden and the plain card background replaces the shadowed one.
                if (data.name.isNullOrBlank()) {
                    bind.tvName.gone()
                    bind.root.setBackgroundResource(R.drawable.shape_white_conner_4dp)
                } else {
                    bind.tvName.visible()
                    bind.tvName.text = data.name
                    bind.root.setBackgroundResource(R.drawable.shape_bg_corner_f7f8fa_4dp_shadow)
                }
            }

            "vehicle" -> {
                bind.root.setBackgroundResource(R.drawable.shape_bg_corner_f7f8fa_4dp_shadow)
                bind.tvPlate.visible()
                bind.tvName.gone()
                // Black and blue plates get white text; every other value, including null, gets
                // the dark c_0d1014 text.
                val textColor = if (data.plateColor == "black" || data.plateColor == "blue") {
                    R.color.white.toColorInt()
                } else {
                    R.color.c_0d1014.toColorInt()
                }
                bind.tvPlate.text = data.plateText
                bind.tvPlate.setTextColor(textColor)
                // A null plateText shows a fixed placeholder string; otherwise insertString is
                // called with index 2 and a middle dot. Either value replaces the text set two
                // lines above.
                bind.tvPlate.text = data.plateText?.insertString(2, "·") ?: "未知车牌"
                bind.tvPlate.setPlateBackground(context, data)
            }

            else -> {
                bind.root.setBackgroundResource(R.drawable.shape_white_conner_4dp)
                bind.tvPlate.gone()
                bind.tvName.gone()
            }
        }
    }

    /**
     * Requires plate_bg to be a layer-list whose bg, rightBg and stroke layers are
     * GradientDrawables and that has point1 to point4 layers, or the casts throw. mutate keeps
     * these tints and colours from reaching other drawables loaded from the same resource.
     */
    private fun TextView.setPlateBackground(context: Context, data: CameraFaceListBean) {
        // The work is deferred to a posted runnable, so width, height, text size and text are read
        // when it runs rather than during bind; the yellowGreen sizing depends on them.
        post {
            val bg = context.getDrawable(R.drawable.plate_bg)
            (bg?.mutate() as LayerDrawable).apply {
                // Defaults are applied first: dark dots, a transparent rightBg and a 1dp dark
                // stroke. Only the black and blue branches override the dots and stroke, and only
                // yellowGreen paints rightBg.
                findDrawableByLayerId(R.id.point1).setTint(R.color.c_0d1014.toColorInt())
                findDrawableByLayerId(R.id.point2).setTint(R.color.c_0d1014.toColorInt())
                findDrawableByLayerId(R.id.point3).setTint(R.color.c_0d1014.toColorInt())
                findDrawableByLayerId(R.id.point4).setTint(R.color.c_0d1014.toColorInt())
                (findDrawableByLayerId(R.id.rightBg) as GradientDrawable).run {
                    this.colors = intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT)
                }
                (findDrawableByLayerId(R.id.stroke) as GradientDrawable).run {
                    setStroke(DensityUtil.dp2px(1f), R.color.c_0d1014.toColorInt())
                }
                // A null or unlisted plateColor falls to the else branch and gets the c_eaebee
                // fill.
                when (data.plateColor) {
                    "white" -> {
                        (findDrawableByLayerId(R.id.bg) as GradientDrawable).run {
                            this.colors = intArrayOf(
                                R.color.white.toColorInt(),
                                R.color.white.toColorInt()
                            )
                        }
                    }

                    "green" -> {
                        (findDrawableByLayerId(R.id.bg) as GradientDrawable).run {
                            this.colors = intArrayOf(
                                R.color.white.toColorInt(),
                                R.color.c_52cc7a.toColorInt()
                            )
                        }
                    }

                    "black" -> {
                        (findDrawableByLayerId(R.id.bg) as GradientDrawable).run {
                            this.colors = intArrayOf(
                                R.color.c_0d1014.toColorInt(),
                                R.color.c_0d1014.toColorInt()
                            )
                        }
                        (findDrawableByLayerId(R.id.stroke) as GradientDrawable).run {
                            setStroke(DensityUtil.dp2px(1f), Color.WHITE)
                        }
                        findDrawableByLayerId(R.id.point1).setTint(Color.WHITE)
                        findDrawableByLayerId(R.id.point2).setTint(Color.WHITE)
                        findDrawableByLayerId(R.id.point3).setTint(Color.WHITE)
                        findDrawableByLayerId(R.id.point4).setTint(Color.WHITE)
                    }

                    "blue" -> {
                        (findDrawableByLayerId(R.id.bg) as GradientDrawable).run {
                            this.colors = intArrayOf(
                                R.color.c_2b6de5.toColorInt(),
                                R.color.c_2b6de5.toColorInt()
                            )
                        }
                        (findDrawableByLayerId(R.id.stroke) as GradientDrawable).run {
                            setStroke(DensityUtil.dp2px(1f), Color.WHITE)
                        }
                        findDrawableByLayerId(R.id.point1).setTint(Color.WHITE)
                        findDrawableByLayerId(R.id.point2).setTint(Color.WHITE)
                        findDrawableByLayerId(R.id.point3).setTint(Color.WHITE)
                        findDrawableByLayerId(R.id.point4).setTint(Color.WHITE)
                    }

                    "yellow" -> {
                        (findDrawableByLayerId(R.id.bg) as GradientDrawable).run {
                            this.colors = intArrayOf(
                                R.color.c_ffc000.toColorInt(),
                                R.color.c_ffc000.toColorInt()
                            )
                        }
                    }

                    "yellowGreen" -> {
                        (findDrawableByLayerId(R.id.bg) as GradientDrawable).run {
                            this.colors = intArrayOf(
                                R.color.c_ffc000.toColorInt(),
                                R.color.c_ffc000.toColorInt()
                            )
                        }
                        // Finds the x where the prefix ends, treating the text as horizontally
                        // centred: the text starts at width/2 - indentO/2, so the prefix ends at
                        // width/2 - (indentO/2 - indentT). Example: width 300, indentO 200 and
                        // indentT 60 give 150 - (100 - 60) = 110.
                        mTextPaint.textSize = this@setPlateBackground.textSize
                        val indentO = mTextPaint.measureText(this@setPlateBackground.text.toString())
                        mTextPaint.textSize = this@setPlateBackground.textSize
                        // A fixed three-character prefix is measured as the width of the plate
                        // text up to and including the dot.
                        val indentT = mTextPaint.measureText("京Q·")
                        val indent = ((this@setPlateBackground.width / 2) - ((indentO / 2) - indentT)).toInt()
                        (findDrawableByLayerId(R.id.rightBg) as GradientDrawable).run {
                            // Sets rightBg's intrinsic size to the view width minus that x, plus
                            // 1dp, at full view height; with the example and 1dp = 3px it is 300 -
                            // 110 + 3 = 193px wide.
                            this.setSize(this@setPlateBackground.width - indent + DensityUtil.dp2px(1f), this@setPlateBackground.height)
                            this.colors = intArrayOf(
                                R.color.c_69de99.toColorInt(),
                                R.color.c_69de99.toColorInt()
                            )
                        }
                    }

                    else -> {
                        (findDrawableByLayerId(R.id.bg) as GradientDrawable).run {
                            this.colors = intArrayOf(
                                R.color.c_eaebee.toColorInt(),
                                R.color.c_eaebee.toColorInt()
                            )
                        }
                    }
                }
                // The rebuilt layer-list replaces the TextView's background; getDrawable gives a
                // new drawable on each bind.
                background = this
            }
        }
    }
}
