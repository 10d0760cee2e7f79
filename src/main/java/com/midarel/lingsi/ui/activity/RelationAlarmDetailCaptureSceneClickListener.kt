/*
 * On a click, asks the activity's presenter to download the image at url with kind 2. It then
 * swaps the image view's picture for a white-tinted loading icon that spins endlessly on the spot.
 * If the icon resource yields no drawable, the view is simply cleared.
 */
package com.midarel.lingsi.ui.activity

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.midarel.common.utils.toDrawable
import com.midarel.lingsi.R

internal class RelationAlarmDetailCaptureSceneClickListener(private val imageView: ImageView, private val url: String?, private val activity: RelationAlarmDetailActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.mPresenter.downloadImage(url, 2)
        imageView.setImageDrawable(R.drawable.icon_loading_vc.toDrawable()?.apply {
            setTint(Color.WHITE)
        })
        // A 0.5 pivot on both axes, relative to the view itself, turns the icon around its own
        // centre.
        val rotateAnimation2 = RotateAnimation(
                0f, +360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation2.interpolator = LinearInterpolator()//不停顿
        rotateAnimation2.repeatCount = Animation.INFINITE//重复的次数
        rotateAnimation2.duration = 1000//设置动画持续周期
        imageView.startAnimation(rotateAnimation2)
    }
}
