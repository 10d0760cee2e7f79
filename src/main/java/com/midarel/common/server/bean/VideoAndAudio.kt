package com.midarel.common.server.bean

import java.io.Serializable

/**
 * A camera's audio and video settings; a command carries only the settings it changes.
 */
data class VideoAndAudio(
    var iStreamControl: Int? = null,
    var iVideoResolutionSet: Int? = null,
    var iMirrorSet: Int? = null,
    var iCorridorMode: Int? = null,
    var sMicSet: MicSet? = null,
    var sSpeakerSet: SpeakerSet? = null
) : Serializable

/** The microphone: on (iEnable 1) or off, and its volume. */
data class MicSet(var iEnable: Int?, var iVolumeValue: Int?) : Serializable

/** The speaker: on (iEnable 1) or off, and its volume. */
data class SpeakerSet(var iEnable: Int?, var iVolumeValue: Int?) : Serializable
