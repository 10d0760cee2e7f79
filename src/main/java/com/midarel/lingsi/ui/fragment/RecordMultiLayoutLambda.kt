/*
 * Handles a selected ImageItem, ignoring its index, by setting up the host AlarmDetailActivity to
 * play the item's recorded stream in landscape. Each call uses a safe cast, so nothing happens
 * unless the activity is an AlarmDetailActivity.
 */
package com.midarel.lingsi.ui.fragment

import com.midarel.common.model.ImageItem
import com.midarel.lingsi.ui.activity.AlarmDetailActivity
import com.midarel.videoplayerui.StreamType
import com.midarel.videoplayerui.base.BasePlayActivity
import com.midarel.videoplayerui.base.PlayInfo

internal class RecordMultiLayoutLambda(private val owner: AlarmDetailMultiVideoFragment) : (Int, ImageItem) -> Unit {
    override fun invoke(i: Int, imageItem: ImageItem) {
        // A null or blank path stops everything, so no player state is changed for such items.
        if (imageItem.path.isNullOrBlank()) return
        // The camera name is sent only when it is non-null.
        imageItem.name?.let { (owner.activity as? AlarmDetailActivity)?.sendValue("cameraName", imageItem.name) }
        (owner.activity as? AlarmDetailActivity)?.addReceiverGroup(StreamType.STREAM_TYPE_RECORD)
        (owner.activity as? AlarmDetailActivity)?.attachToPlayerContainer(null, false)
        (owner.activity as? AlarmDetailActivity)?.toggleOrientation(BasePlayActivity.ScreenOrientation.ORIENTATION_LANDSCAPE)
        (owner.activity as? AlarmDetailActivity)?.setProtectionSimpleMode()
        (owner.activity as? AlarmDetailActivity)?.setPlayUrl(PlayInfo(imageItem.path))
        (owner.activity as? AlarmDetailActivity)?.setPlayingCanRotate(false)
        (owner.activity as? AlarmDetailActivity)?.setOrientationLock(true)
    }

}
