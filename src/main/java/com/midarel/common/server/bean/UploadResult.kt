package com.midarel.common.server.bean

/**
 * origin: the address of the stored file; url: the address to show it with.
 */
data class UploadResult(val origin: String, val url: String?)
