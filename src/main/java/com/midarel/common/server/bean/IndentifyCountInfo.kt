package com.midarel.common.server.bean

/** How many captures a capture query matches in all. */
class IndentifyCountInfo {
    var total: Long = 0
}
