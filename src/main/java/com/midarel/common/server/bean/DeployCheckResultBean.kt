/*
 * Collects the deploy-check data for one device in a mutable, serializable object whose fields
 * start from defaults: nulls, empty lists, NORMAL status and NONE signal. Callers fill in the
 * fields in place. The val lists can be appended to but not swapped for new lists.
 */
package com.midarel.common.server.bean

import com.midarel.common.model.ImageItem
import com.midarel.common.model.RecommendedTransformerValueModel
import java.io.Serializable

class DeployCheckResultBean : Serializable {
    var id: String? = null
    var deployType: String? = null
    var category: String? = null
    var type: String? = null
    val spaceIdList: ArrayList<String> = ArrayList()
    var spaceName: String? = null
    var subsystemName: String? = null
    var deviceName: String? = null
    var macAddress: String? = null
    var sn: String? = null
    var lastUplinkTime: Long = 0L
    var installationDirection: Int? = null
    var installationOrientation: Int? = null
    var forceDeployReasonStr: String? = null
    var inputValue: Int? = null
    var transformer :Int? = null
    val tags: ArrayList<String> = ArrayList()
    /**
     * Contact equality uses only the contact string, so contains or remove on this list match
     * entries whatever their names.
     */
    var contacts: ArrayList<Contact> = ArrayList()
    var location: String? = null
    var blePwd: String? = null
    var isForceDeploy = false
    var deployed: Boolean = false            //是否已部署
    var status: String = "NORMAL"
    val extraCheck: String? = null
    var recommTrans: Int? = null
    var installGuideUrl: String? = null
    var switchSpec: Int? = null
    /**
     * Defaults to the sensor deploy path; the enum also has camera and detail origins.
     */
    var originPath = DeployInfoOrigin.DeploySensor
    var signalQuality: String = "NONE"

    var picList: ArrayList<DeployPicInfo> = ArrayList()
    /**
     * The type is a read-only Map, so it is replaced as a whole rather than edited.
     */
    var picResultMap: Map<String, String> = HashMap()
    var otherPicList: ArrayList<ImageItem> = ArrayList()
    var otherPicResultList: ArrayList<String> = ArrayList()
    var lnglat: ArrayList<Double> = ArrayList()
    var token: String? = null
    val transformerValueList:ArrayList<RecommendedTransformerValueModel> = ArrayList()
    var input : ArrayList<DeployControlSettingData.wireData> = ArrayList()
    var output : ArrayList<DeployControlSettingData.wireData> = ArrayList()
    var  installationMethod: Int? = null
    var currentSignal = "NONE"
    var networkSupport: NetworkSupport? = null
    var networkType : Int?=null
}
