package com.midarel.common.server.bean

import java.io.Serializable

/** The result recorded at a point of an electrical inspection task. */
class EleCheckPointResult : Serializable
