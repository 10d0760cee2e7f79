/*
 * On a click, asks the activity's presenter to download the image at url with kind 1, where the
 * capture-scene listener passes 2. It then shows a white loading icon spinning about its centre,
 * once per second, until the animation is cleared.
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

internal class RelationAlarmDetailPhotoClickListener(private val imageView: ImageView, private val activity: RelationAlarmDetailActivity, private val url: String?) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.mPresenter.downloadImage(url, 1)
        imageView.setImageDrawable(R.drawable.icon_loading_vc.toDrawable()?.apply {
            // mutate() gives this drawable its own state, so the white tint does not carry over to
            // other uses of the same icon resource.
            mutate().setTint(Color.WHITE)
        })
        // Pivoting at half the view's own width and height keeps the icon spinning in place.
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
