/*
 * Names a material type by its non-null id and name.
 */
package com.midarel.common.server.bean

import java.io.Serializable

data class MaterialTypeBean(val id: String, val name: String) : Serializable
