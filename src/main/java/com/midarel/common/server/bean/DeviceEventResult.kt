package com.midarel.common.server.bean

/** A device's alarms and faults per day. */
class DeviceEventResult(val list: ArrayList<EventItem>?)
