package com.midarel.lins_deploy.model

/** A device category in the deploy-record filter: its key, its name, and whether it is ticked. */
class DeviceTypeModel(val type: String, val typeName: String, var checked: Boolean)
