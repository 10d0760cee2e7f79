package com.midarel.common.server.bean

import java.io.Serializable

/** One field of a material's template: its name, its kind (type) and the value filled in. */
data class Template(val name: String?, val type: String?, val value: Any?) : Serializable
