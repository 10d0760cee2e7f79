/*
 * Handles a tap on a record item by turning the outer layout's activity into a landscape player
 * for that item. The name goes out as cameraName, and the item's path becomes the play URL. The
 * index argument is never read.
 */
package com.midarel.lingsi.ui.activity

import com.midarel.common.model.ImageItem
import com.midarel.videoplayerui.StreamType
import com.midarel.videoplayerui.base.BasePlayActivity
import com.midarel.videoplayerui.base.PlayInfo

internal class RelationAlarmDetailRecordMultiLayoutListener1(private val outer: RelationAlarmDetailRecordMultiLayout) : (Int, ImageItem) -> Unit {
    override fun invoke(index: Int, it: ImageItem) {
        // sendValue is called only when the item has a name; a null name skips it.
        it.name?.run {
            outer.activity.sendValue("cameraName", this)
        }
        outer.activity.addReceiverGroup(StreamType.STREAM_TYPE_RECORD)
        outer.activity.attachToPlayerContainer(null, false)
        outer.activity.toggleOrientation(BasePlayActivity.ScreenOrientation.ORIENTATION_LANDSCAPE)
        outer.activity.setProtectionSimpleMode()
        outer.activity.setPlayUrl(PlayInfo(it.path))
        // Rotation is turned off and orientation locked only after switching to landscape, so
        // playback stays in that orientation.
        outer.activity.setPlayingCanRotate(false)
        outer.activity.setOrientationLock(true)
    }
}
