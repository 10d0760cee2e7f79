/*
 * Plays one recording full screen. onCreate makes a bare FrameLayout the whole content, attaches
 * the lazily created RelationAssist player to it, sets the source from the intent's ImageItem and
 * starts playback. onDestroy releases the player.
 */
package com.midarel.lingsi.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.midarel.common.model.ImageItem
import com.midarel.videoplayer.assist.RelationAssist
import com.midarel.videoplayer.entity.DataSource

/**
 * Plays the recording it is given (extra path_record) in the player, full screen.
 */
@Route(path = "/app/activity/VideoPlayActivity")
class VideoPlayActivity : AppCompatActivity() {
    private val mPlayer by lazy { RelationAssist(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        setContentView(container)
        mPlayer.attachContainer(container, true)
        // A missing extra, or one that is not an ImageItem, gives the data source a null path.
        mPlayer.setDataSource(DataSource((intent.getSerializableExtra("path_record") as? ImageItem)?.path))
        mPlayer.play()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPlayer.destroy()
    }
}
