package com.midarel.common.server.bean

/** A command the server accepted: its id, which the device's answer carries back. */
class OptionsCMDResult(val id: String?)
