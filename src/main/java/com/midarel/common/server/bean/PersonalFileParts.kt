package com.midarel.common.server.bean

import java.io.Serializable

/** The parts of a person file (PersonalFileInfo) and of a capture, as the back end sends them. */
class RegisteredPersonInfo(
    val name: String?,
    val image: String?,
    val gender: String?,
    val age: Int?,
    val ageRange: String?,
    val nation: String?,
    val certificateType: String?,
    val certificateNumber: String?,
    val contact: String?,
    val maritalStatus: String?,
    val educationLevel: String?,
    val career: String?,
    val nativePlaceAddress: String?,
    val address: String?,
    val remark: String?
) : Serializable

class CapturedPersonInfo(val gender: String?, val age: Int?, val ageRange: String?) : Serializable

class CaptureVideo(val objectSignUrl: String?) : Serializable

class CaptureVideoInfo(val list: ArrayList<CaptureVideo>?) : Serializable

class PersonnelFiles(val id: String?, val tags: ArrayList<String>?, val images: List<PersonImage>?) : Serializable

class PersonImage(val url: String?) : Serializable

class PersonFeatureItem(val tag: String) : Serializable

class PersonFeature(val list: List<PersonFeatureItem>?) : Serializable

class IdentificationRecord(val imageUrl: String?, val sceneUrl: String?, val attribute: Attribute?) : Serializable

/** The captures of one hour, weekday or day of a person's or vehicle's trace. */
class PersonalFileTraceBean(val count: Int)

/** The identity, appearance and custom tags a person file can carry. */
class PersonalTagConfig(
    val identities: ArrayList<com.midarel.common.model.TagModel>,
    val appearance: ArrayList<com.midarel.common.model.TagModel>,
    val custom: ArrayList<com.midarel.common.model.TagModel>
)

/** An approver of private-data requests. */
class AdminUserInfo(val id: String?, val nickname: String?, val mobile: String?) : Serializable

/** The user's private-data permission and latest request. */
class AuthDataQueryInfo(val hasPrivacy: Boolean, val latestRecord: AuthDataRecord?, val setting: AuthDataSetting?)

class AuthDataRecord(
    val id: String?,
    val authApproverId: String?,
    val approverId: String?,
    val approverNickname: String?,
    val approverMobile: String?,
    val status: Int,
    val isUsed: Int,
    val endTime: Long,
    val reason: String?
)

class AuthDataSetting(val users: List<AdminUserInfo>?)

/** A person seen with another: the companion's file id, latest image and name, and how often they were seen together. */
class TogetherListBean(val virtualId: String?, val imageUrl: String?, val name: String?, val count: Int) : Serializable

/** A vehicle's registration: its owner. */
class RegisteredVehicleInfo(val principal: VehiclePrincipal?) : Serializable

class VehiclePrincipal(val name: String?, val contact: String?, val identityNumber: String?) : Serializable

/** The vehicle tags a vehicle can carry: the common ones and the custom ones. */
class VehicleTagsInfo(val common: ArrayList<com.midarel.common.model.TagModel>?, val custom: ArrayList<com.midarel.common.model.TagModel>?)

/** The vehicle tags after a custom tag was added or removed: the common ones and the custom names. */
class CommonCustomerTags(val commonList: List<com.midarel.common.model.TagModel>?, val customerList: List<String>?)

/** A person file as the person search lists it: its images and registration. */
class PersonFilesListInfo(val id: String?, val images: List<PersonImage>?, val registeredPersonInfo: RegisteredPersonInfo?) : Serializable

/** What the cameras caught of a searched vehicle (VehicleSearchDetailInfo); nothing reads its fields yet. */
class CapturedVehicleInfo : Serializable

/** A vehicle as the vehicle search lists it. */
class VehicleSearchListInfo(
    val id: String?,
    val plateText: String?,
    val plateColor: String?,
    val primaryImage: String?,
    val brand: String?,
    val vehicleClass: String?,
    val lastCapturedDeviceName: String?,
    val lastCapturedTime: Long?,
    val updatedTime: Long
) : Serializable

/** A face found in a search photo; the vehicle search list's contract names it, nothing reads it yet. */
class DetectFaceInfo : Serializable
