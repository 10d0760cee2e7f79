package com.midarel.common.server.bean

import java.io.Serializable

/** A section of a camera's config (CameraConfigDetailInfo) that no screen here reads. */
class NetworkInfo : Serializable
