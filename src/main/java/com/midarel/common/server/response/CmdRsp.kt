package com.midarel.common.server.response

/** A device command's answer: the seconds it runs for. */
class CmdRsp {
    var countdown: Int = 0
}
