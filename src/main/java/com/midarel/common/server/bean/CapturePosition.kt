package com.midarel.common.server.bean

import java.io.Serializable

/** Where a capture sits in its frame; no screen reads its fields. */
class CapturePosition : Serializable
