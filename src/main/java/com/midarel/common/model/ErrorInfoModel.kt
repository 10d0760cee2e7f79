package com.midarel.common.model

import java.io.Serializable

/** What an error page shows: its picture, title and description. */
data class ErrorInfoModel(val resId: Int, val title: String, val desc: String) : Serializable
