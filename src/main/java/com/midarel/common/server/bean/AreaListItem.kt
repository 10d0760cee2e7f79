package com.midarel.common.server.bean

import java.io.Serializable

/** One sub-place of a protected place. */
class AreaListItem : Serializable
