package com.midarel.common.server.bean

import java.io.Serializable

/** A place of the place list in a device's settings. */
class SpaceItem : Serializable
