package com.midarel.common.server.bean

import java.io.Serializable

/** One hidden-danger report of the hidden-danger list. */
class HiddenDangerListBean : Serializable
