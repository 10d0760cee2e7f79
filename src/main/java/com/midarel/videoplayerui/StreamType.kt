package com.midarel.videoplayerui

/**
 * What the player shows: a camera's live stream, a recorded clip, or a camera's playback by day.
 */
enum class StreamType {
    STREAM_TYPE_LIVE, STREAM_TYPE_RECORD, STREAM_TYPE_PLAYBACK
}
