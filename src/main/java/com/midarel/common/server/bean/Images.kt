package com.midarel.common.server.bean

/** One image of a report template's "images" value. */
class Images(val imageUrl: String?, val thumbUrl: String?)
