package com.midarel.common.model

/** A message to the user (an approval's progress): the record it is about and the role the user receives it in. */
class MessageData(val dataId: String?, val dataReceiverRole: String?)
