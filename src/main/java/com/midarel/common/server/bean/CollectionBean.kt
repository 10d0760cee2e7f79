package com.midarel.common.server.bean

data class CollectionBean(val id: String?)
