package com.midarel.lingsi.model

import com.midarel.common.server.bean.CameraFaceListBean

/** One hour's captures on the camera detail; the hour (date) alone tells two groups apart. */
class CameraDetailFaceModel(val date: String, val list: ArrayList<CameraFaceListBean>) {

    override fun equals(other: Any?) = other is CameraDetailFaceModel && other.date == date

    override fun hashCode() = date.hashCode()
}
