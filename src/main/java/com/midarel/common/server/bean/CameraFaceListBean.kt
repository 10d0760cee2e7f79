/*
 * Describes one capture record whose equality ignores every field except captureTime and imageUrl,
 * so sets and maps treat matching records as duplicates.
 */
package com.midarel.common.server.bean

import java.io.Serializable

data class CameraFaceListBean
constructor(
    val type: String?,
    val captureTime: Long,
    val deviceInfo: CameraDeviceInfo?,
    val faceId: String?,
    val imageUrl: String,
    val personId: String?,
    val sceneUrl: String,
    val tags: MutableList<Tag>?,
    val motorVehicleId: String?,
    val plateText: String?,
    val plateColor: String?,
    val name: String?
) : Serializable {

    // Captures are identified by capture time and image URL only
    override fun equals(other: Any?): Boolean {
        if (other is CameraFaceListBean) {
            return other.captureTime == captureTime && other.imageUrl == imageUrl
        }
        // Reached for null or other types, where Any's identity check returns false.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Equal records share captureTime, so this stays consistent with equals.
        return captureTime.hashCode()
    }
}
