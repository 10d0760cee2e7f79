package com.midarel.common.server.bean

import java.io.Serializable

/** How many hidden-danger reports a type holds (the list's top counts). */
class HiddenDangerTypeCountBean : Serializable
