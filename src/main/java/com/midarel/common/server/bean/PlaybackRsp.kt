package com.midarel.common.server.bean

/** A camera's recorded segments: each from and to (ms) with its signed playback URL. */
class PlaybackRsp(val list: List<PlaybackItem>?)

class PlaybackItem(val from: Long, val to: Long, val objectSignUrl: String?)
