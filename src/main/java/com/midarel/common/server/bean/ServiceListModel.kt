package com.midarel.common.server.bean

/** One service the project has booked, as the service page lists it. */
data class ServiceListModel(val name: String?, val description: String?, val expireTime: String?)
