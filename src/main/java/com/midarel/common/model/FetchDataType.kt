package com.midarel.common.model

/** Why a list loads: the first load (with the progress dialog), a pull to refresh, or the next page. */
enum class FetchDataType {
    DEFAULT, REFRESH, LOADMORE
}
