package com.midarel.lingsi.model

import com.midarel.common.server.bean.CameraFaceListBean

/** One day's captures (dayStart: its 00:00) in a camera's capture history. */
class CameraFaceListViewModel(val dayStart: Long, val list: ArrayList<CameraFaceListBean>)
