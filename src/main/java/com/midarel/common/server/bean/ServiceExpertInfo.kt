package com.midarel.common.server.bean

/** The project's service expert. */
data class ServiceExpertInfo(val expertsName: String?, val avatar: String?, val level: String?, val description: String?)
