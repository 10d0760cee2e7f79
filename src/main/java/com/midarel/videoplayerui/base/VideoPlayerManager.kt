package com.midarel.videoplayerui.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Keeps the players that screens create, so a recycled list row can release the one it held.
 */
object VideoPlayerManager {
    private val players = ArrayList<VideoPlayer>()

    fun createPlayer(activity: AppCompatActivity): VideoPlayer {
        return VideoPlayer(activity).also { players.add(it) }
    }

    fun removePlayer(player: VideoPlayer) {
        player.destroy()
        players.remove(player)
    }
}
