package com.midarel.common.model

/** How a page's request ended. */
enum class RequestState { SUCCESS, ERROR }
