/*
 * Holds one sensor status snapshot as an immutable, Java-serializable data class.
 */
package com.midarel.common.server.bean

import java.io.Serializable

/**
 * Only battery, both versions, sf, snr and rssi accept null.
 */
data class SensorStatus(val battery: Double?, val firmwareVersion:String?, val hardwareVersion:String?,
                        val interval:Int, val signalQuality:String,
                        val time:Long, val upCoverage: Int,  val upSuccessRate: Int,
                        val sf: String?, val snr: String?, val rssi: String?):Serializable
