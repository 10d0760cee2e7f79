package com.midarel.common.server.bean

import java.io.Serializable

/** One request of the approval list. */
class ApproveListInfo : Serializable
