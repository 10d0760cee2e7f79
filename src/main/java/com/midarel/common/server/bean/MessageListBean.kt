package com.midarel.common.server.bean

import java.io.Serializable

/** One message of the message list. */
class MessageListBean : Serializable
