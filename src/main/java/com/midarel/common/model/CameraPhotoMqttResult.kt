package com.midarel.common.model

/** A message of a camera's realtime capture stream (merchant/cameraDataStream/{merchantId}/realtime/{sn}). */
class CameraPhotoMqttResult {
    var data: List<OutData>? = null
}
