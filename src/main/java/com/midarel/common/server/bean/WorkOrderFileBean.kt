package com.midarel.common.server.bean

import java.io.Serializable

/** A file attached to a work order or to one of its steps. */
data class WorkOrderFileBean(val name: String?, var mimeType: String?, val url: String?) : Serializable
