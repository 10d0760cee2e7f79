/*
 * Serializable holder for a person's records, where every property is read-only and defaults to
 * null.
 */
package com.midarel.common.server.bean

import java.io.Serializable

class PersonalFileInfo : Serializable {
    val myFavoriteId : String ?= null
    val registeredPersonInfo : RegisteredPersonInfo? = null
    val capturedPersonInfo : CapturedPersonInfo? = null
    val captureVideoInfo : CaptureVideoInfo?= null
    val personnelFiles : PersonnelFiles?= null
    val personFeature : PersonFeature?= null
    val identificationRecord : IdentificationRecord?= null
    /**
     * This one is the exception: it is nullable but starts at 0, not null.
     */
    val lastUpdatedTime : Long? = 0


}
