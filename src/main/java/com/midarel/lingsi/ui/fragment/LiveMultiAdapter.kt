/*
 * Binds each ImageItem to a row that shows its tag and a live video player. Each bind creates a
 * new player through VideoPlayerManager, attaches it to the row's liveContainer and stores it in
 * the container root's tag. When a recycled row is bound again, the old player is removed first.
 * Players start automatically only when the fragment's first tab is the live tab.
 */
package com.midarel.lingsi.ui.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.model.ImageItem
import com.midarel.common.utils.DensityUtil
import com.midarel.lingsi.databinding.ItemAlarmDetailMultiLiveAdapterBinding
import com.midarel.videoplayerui.StreamType
import com.midarel.videoplayerui.base.PlayInfo
import com.midarel.videoplayerui.base.VideoPlayer
import com.midarel.videoplayerui.base.VideoPlayerManager

/**
 * The fragment provides the host activity for player creation and tabTypeList for the auto-play
 * decision.
 */
class LiveMultiAdapter(private val fragment: AlarmDetailMultiVideoFragment) : BaseAdapter<ImageItem, ItemAlarmDetailMultiLiveAdapterBinding>() {

    override fun createViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
    ): ItemAlarmDetailMultiLiveAdapterBinding {
        return ItemAlarmDetailMultiLiveAdapterBinding.inflate(inflater, parent, attachToRoot)
    }

    override fun convert(context: Context, holder: BaseHolder<ItemAlarmDetailMultiLiveAdapterBinding>, position: Int, mData: List<ImageItem>) {
        val item = mData[position]
        holder.mBind.apply {
            tvTag.text = item.tag

            liveContainer.apply {
                // release the player previously bound to this recycled item
                (root.tag as? VideoPlayer)?.let { VideoPlayerManager.removePlayer(it) }

                // fragment.activity is cast with a plain `as`, so binding requires the fragment to
                // be attached to an AppCompatActivity; a null or other activity throws.
                val videoPlay = VideoPlayerManager.createPlayer(fragment.activity as AppCompatActivity).apply {
                    setHeightByPlayContainer(true)
                    clearShapeStyles()
                    setForestFireMode()
                    setRoundCorner(DensityUtil.dp2px(4f))
                    addReceiverGroup(StreamType.STREAM_TYPE_LIVE)
                    setOrientationLock(true)
                    lockDefaultOrientation(VideoPlayer.ScreenOrientation.ORIENTATION_PORTRAIT)
                    attachToPlayerContainer(liveContainer)
                    setPlayUrl(PlayInfo(item.path).apply {
                        // With an empty tabTypeList this is false. With a first tab of type
                        // "alarm_tab_live" it is true. Any other first tab leaves the stream
                        // paused.
                        autoPlay = fragment.tabTypeList.size > 0 && fragment.tabTypeList[0].type == "alarm_tab_live"
                    })
                    setSetPortraitTheme(PortraitThemeHandler(this))
                    item.name?.let { setCameraName(it) }

                    // The handler gets the player, this adapter, the holder and the item, so it
                    // can act on this specific row.
                    setOnPlayerEvent(PlayerEventHandler(this, this@LiveMultiAdapter , holder, item))
                }
                // Saving the player here is what lets the removal step above find it on the next
                // bind of this row.
                root.tag = videoPlay
            }
        }
    }
}
