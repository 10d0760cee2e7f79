package com.midarel.common.server.bean

/** The tags a person file can carry. */
class PersonalTagConfig {
    var tags: List<String>? = null
}
