package com.midarel.common.server.bean

/**
 * @param id 车辆记录ID
 */
data class VehicleIdentifyRecordDetailInfo(
        val id: String,
        /**
         * Specifies a license plate color type.
         */
        val plateColor: String,
        /**
         * 车辆主图片
         */
        val primaryImage: String?,
        /**
         * Indicates the text in a vehicle license plate.
         * String
         */
        val plateText: String,
        /**
         * 标签
         */
        var tags: List<String>,

        /**
         * 品牌
         */
        val brand: String?,
        /**
         * 品牌下的子品牌
         */
        val subBrand: String?,

        /**
         * Specifies the type of a vehicle.
         */
        val vehicleClass: String?,
        /**
         * Specifies a vehicle color type.
         */
        val vehicleColor: String,
        /**
         * 最后抓拍时间
         * Long
         */
        val lastCapturedTime: Long,
        /**
         * 最后抓拍设备名称
         * String
         */
        val lastCapturedDeviceName: String,
        /**
         * 最后抓拍地址
         * String
         */
        val lastCapturedLocation: String,
        /**
         * 首次抓拍时间
         */
        val createdTime: Long,
        val updatedTime: Long,
        /**
         * 注册车辆信息
         */
        val registeredVehicleInfo: RegisteredVehicleInfo?,
        val captureVideoInfo: CaptureVideoInfo?,
        val imageUrl:String?,
        val sceneUrl: String?
)
