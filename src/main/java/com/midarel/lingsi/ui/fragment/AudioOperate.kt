package com.midarel.lingsi.ui.fragment

import android.content.Context
import android.media.AudioManager
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Whether the live picture's sound can be turned on now: not while a call holds the audio. With
 * showToast the user is told why not (message, or a default text).
 */
fun Fragment.isSupportAudioOperate(showToast: Boolean, message: String?): Boolean {
    val mode = (requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager).mode
    val supported = mode != AudioManager.MODE_IN_CALL && mode != AudioManager.MODE_IN_COMMUNICATION
    if (!supported && showToast) {
        Toast.makeText(requireContext(), message ?: "通话中，无法开启声音", Toast.LENGTH_SHORT).show()
    }
    return supported
}
