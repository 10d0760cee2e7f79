/*
 * Identifies a merchant by id and name, either of which may be null.
 */
package com.midarel.common.server.bean

import java.io.Serializable

data class MerchantInfo(val id: String?, val name: String?) : Serializable
