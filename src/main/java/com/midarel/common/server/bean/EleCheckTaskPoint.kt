package com.midarel.common.server.bean

import java.io.Serializable

/** One point of an electrical inspection task. */
class EleCheckTaskPoint : Serializable
