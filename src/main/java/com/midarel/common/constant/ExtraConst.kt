/*
 * Declares compile-time string keys under which values are stored and looked up by name. Most
 * values are "extra_" followed by the lower-case constant name, but some drop that prefix and the
 * push keys use mixed case, so callers must use the constant rather than rebuild the string from
 * its name. Values are distinct within the object, so no two constants read or overwrite the same
 * slot. Lookups compare the whole string with case, so a one-letter change splits a writer from
 * its reader.
 */
package com.midarel.common.constant

object ExtraConst {

        /**
         * 消息模块-工单详情
         */
        const val EXTRA_WORK_ORDER_ID = "extra_work_order_id"
        /**
         * Paired with EXTRA_WORK_ORDER_ID under the work order heading; the two keys are
         * independent and either may be set without the other.
         */
        const val EXTRA_WORK_ORDER_MERCHANT_INFO = "extra_work_order_merchant_info"
        /**
         * 消息模块-隐患
         */
        const val EXTRA_HIDDEN_ID = "extra_hidden_id"
        /**
         * Together with EXTRA_HIDDEN_ID these keys form the hidden group, and each is stored
         * separately.
         */
        const val EXTRA_HIDDEN_ITEM = "extra_hidden_item"
        const val EXTRA_HIDDEN_TEMPLATE = "extra_hidden_template"
        const val EXTRA_HIDDEN_MULTI_SELECT_TAG = "extra_hidden_multi_select_tag"


        const val EXTRA_ORIGIN_PATH = "extra_origin_path"

        const val EXTRA_PERFECT_INFO = "extra_perfect_info"
        /**
         * 推送的信息
         */
        const val EXTRA_PUSH_DATA_ID = "dataID"
        /**
         * The push keys drop the extra_ prefix and keep their mixed case, as in "dataID" and
         * "msgId", so a lookup must match that exact spelling; a lower-cased "dataid" finds
         * nothing.
         */
        const val EXTRA_PUSH_ACTION_ID = "actionID"
        const val EXTRA_PUSH_TASK_ID = "taskID"
        const val EXTRA_PUSH_MESSAGE_ID = "msgId"
        /**
         * The key is the bare word "type", which differs from EXTRA_TYPE ("extra_type"); reading
         * one never returns a value stored under the other.
         */
        const val EXTRA_PUSH_TYPE = "type"
        const val EXTRA_PUSH_MESSAGE_ROLE = "dataReceiverRole"

        /**
         * 消息Id
         */
        const val EXTRA_MESSAGE_ID = "extra_message_id"

        /**
         * 报警Id
         */
        const val EXTRA_ALARM_ID = "extra_alarm_id"
        /**
         * 图片位置
         */
        const val EXTRA_IMAGE_POSITION = "extra_image_position"
        /**
         * 车辆档案Id
         */
        const val EXTRA_VEHICLE_FILES_ID = "extra_vehicle_files_id"
        /**
         * 小时和分钟
         * 时间差
         */
        const val EXTRA_TIME_DESC = "extra_time_desc"
        /**
         * 人员档案Id
         */
        const val EXTRA_PERSON_ID = "extra_person_id"
        /**
         * 搜索关键词
         */
        const val EXTRA_SEARCH_KEY = "extra_search_key"
        /**
         * TAG
         */
        const val EXTRA_TAGS = "extra_tags"

        /**
         * Kept apart from EXTRA_TAGS by the src_ part of the string, so both can be present at
         * once.
         */
        const val EXTRA_SRC_TAGS = "extra_src_tags"

        const val EXTRA_PERSON_FILE_TAGS = "extra_person_file_tags"
        /**
         * 设备列表
         */
        const val EXTRA_DEVICE_LIST = "extra_device_list"
        /**
         * 设备ID
         */
        const val EXTRA_DEVICE_ID = "extra_device_id"
        /**
         * 设备序列号
         */
        const val EXTRA_DEVICE_SN = "extra_device_sn"

        /**
         * List form beside EXTRA_DEVICE_SN; the single and list keys are separate slots.
         */
        const val EXTRA_DEVICE_SN_LIST = "extra_device_sn_list"
        /**
         * 设备名称
         */
        const val EXTRA_DEVICE_NAME = "extra_device_name"
        /**
         * 设备类型
         */
        const val EXTRA_DEVICE_TYPE = "extra_device_type"
        /**
         * 设备经纬度
         */
        const val EXTRA_DEVICE_LNGLAT = "extra_device_lnglat"
        /**
         * 地图修改
         */
        const val EXTRA_MAP_MODIFY = "extra_map_modify"
        /**
         * Distinct from EXTRA_MAP_MODIFY by the _action suffix.
         */
        const val EXTRA_MAP_MODIFY_ACTION = "extra_map_modify_action"
        /**
         * 暗黑模式
         */
        const val EXTRA_DARK_MODE = "extra_dark_mode"
        /**
         * 通道ID
         */
        const val EXTRA_DEVICE_CHANNEL_ID = "extra_device_channel_id"
        /**
         * 报警摄像头
         */
        const val EXTRA_ALARM_CAMERA = "alarm_camera"
        /**
         * 报警详情
         */
        const val EXTRA_ALARM_DETAIL = "alarm_detail"
        /**
         * 起始时间
         */
        const val EXTRA_START_TIME = "extra_start_time"
        /**
         * 结束时间
         */

        const val EXTRA_END_TIME = "extra_end_time"
        /**
         * 区域ID
         */
        const val EXTRA_AREA_ID = "extra_area_id"
        /**
         * 区域名称
         */
        const val EXTRA_AREA_NAME = "extra_area_name"
        /**
         * url
         */
        const val EXTRA_URL = "extra_url"
        /**
         * 图片URL（非人脸的）
         */
        const val EXTRA_CAPTURE_SCENE_URL = "extra_capture_scene_url"
        /**
         * 图片URL（人脸的）
         */
        const val EXTRA_CAMERA_FACE_URL = "extra_camera_face_url"
        /**
         * title
         */
        const val EXTRA_TITLE = "extra_title"

        const val EXTRA_IS_THIRD = "extra_is_third"
        /**
         * ssid
         */
        const val EXTRA_SSID = "extra_ssid"
        /**
         * person
         */
        const val EXTRA_PERSON = "extra_person"

        /**
         * 视频音量
         * 0 mute
         * 1  increase
         * 2  decrease
         *
         */
        const val EXTRA_VOLUME_TYPE = "extra_volume_type"


        const val EXTRA_CAMERA_TYPE_ID = "extra_camera_type_id"

        const val EXTRA_CAMERA_FACE_LIST_BEAN = "extra_camera_face_list_bean"

        const val EXTRA_FACE_ID = "extra_face_id"

        const val EXTRA_PERSONAL_FILE_INFO = "extra_personal_file_info"

        /**
         * 当前设备详情
         */
        const val EXTRA_DEVICE_INFO = "extra_device_info"

        /**
         * 当前快照图片地址
         */
        const val EXTRA_IMAGE_URL = "extra_image_url"
        /**
         * These four keys go with EXTRA_IMAGE_URL above; each is read on its own, so setting the
         * water text does not by itself set the has-water flag.
         */
        const val EXTRA_IMAGE_PROGRESS_ENABLE = "extra_image_progress_enable"
        const val EXTRA_IMAGE_DOWNLOAD_ENABLED = "extra_image_download_enabled"
        const val EXTRA_IMAGE_HAS_WATER = "extra_image_has_water"
        const val EXTRA_IMAGE_WATER_TEXT = "extra_image_water_text"

        /**
         * 快照抓拍时间
         */
        const val EXTRA_CAPTURE_TIME = "extra_capture_time"
        const val EXTRA_IMAGE_LIST = "extra_image_list"


        const val EXTRA_RECORD_DATA = "extra_record_data"
        /**
         * Separate from EXTRA_RECORD_DATA; reading one does not yield the other.
         */
        const val EXTRA_SINGLE_MODE = "extra_single_mode"
        /**
         * 默认打开的标签
         */
        const val EXTRA_DEFAULT_TAB = "extra_default_tab"

        const val EXTRA_PLAY_POSITION_TIME = "extra_play_position_time"

        /**
         * 是否展示图片
         */
        const val EXTRA_JUST_DISPLAY_PIC = "extra_just_display_pic"

        /**
         * Paired with EXTRA_MAX_DATE below as separate keys; neither value is checked against the
         * other here.
         */
        const val EXTRA_MIN_DATE = "extra_min_date"
        const val EXTRA_MAX_DATE = "extra_max_date"
        const val EXTRA_IS_ADMIN = "extra_is_admin"
        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_MERCHANT_IDS = "extra_merchant_ids"

        /**
         * 摄像头存储状态信息
         */
        const val EXTRA_CAMERA_STORAGE_STATE_INFO = "extra_camera_storage_state_info"


        /**
         * One of the keys whose value has no extra_ prefix; the same holds for EXTRA_VIDEO_DEL,
         * EXTRA_PATH_RECORD, EXTRA_ROOM_ID and the alarm camera and detail keys, so those strings
         * cannot be derived from the constant name.
         */
        const val EXTRA_POP_MENU_LIST = "pop_menu_list"

        const val EXTRA_DEVICE_PLACE_OLD = "extra_device_place_old"

        const val EXTRA_MODIFY_LOCAL = "extra_modify_local"

        /**
         * EXTRA_SYSTEM_DOMAIN and the _bean key below are separate slots.
         */
        const val EXTRA_SYSTEM_DOMAIN = "extra_system_domain"
        const val EXTRA_SYSTEM_DOMAIN_BEAN = "extra_system_domain_bean"

        const val EXTRA_DEVICE_PLAT_TYPE = "extra_device_plat_type"
        const val EXTRA_COLLECTION_TYPE = "extra_collection_type"
        const val EXTRA_IDENTIFICATION_RECORD_TYPE = "extra_identification_record_type"
        const val EXTRA_VIDEO_DEL = "video_del"
        const val EXTRA_SUB_MERCHANT_MODE = "extra_sub_merchant_mode"

        const val EXTRA_VEHICLE_CAR_NO = "extra_vehicle_car_no"
        /**
         * 来源页面
         */
        const val EXTRA_COME_FROM = "extra_come_from"
        /**
         * A separate key from EXTRA_DEVICE_LNGLAT above.
         */
        const val EXTRA_DEVICE_LOCATION = "extra_device_location"

        const val EXTRA_DEVICE_TAGS = "extra_device_tags"

        const val EXTRA_PATH_RECORD = "path_record"

        const val EXTRA_FIRMWARE_DATA = "extra_firmware_data"
        const val EXTRA_FIRMWARE_BLE_PWD = "extra_firmware_ble_pwd"

        const val EXTRA_DEVICE_BASE_INFO = "extra_device_base_info"

        const val EXTRA_DEPLOY_CONTACT_LIST = "extra_deploy_contact_list"

        const val EXTRA_DEPLOY_PICINFO_BEAN = "extra_deploy_picInfo_bean"


        /**
         * The scan keys here and EXTRA_WORK_ORDER_SOURCE each hold their own value; none implies
         * another is set.
         */
        const val EXTRA_SCAN_HAS_DEPLOY_ERROR = "extra_scan_has_deploy_error"
        const val EXTRA_SCAN_DEPLOY_RESULT_DATA_BEAN = "extra_scan_deploy_result_data_bean"
        const val EXTRA_WORK_ORDER_SOURCE = "extra_work_order_source"
        const val EXTRA_SCAN_BY_DEPLOY = "extra_scan_by_deploy"

        const val EXTRA_SPACE_MODIFY = "extra_space_modify"
        const val EXTRA_FLOOR_IMGS = "extra_floor_imgs"
        const val EXTRA_ROOM_ID = "room_id"


        const val EXTRA_CAMERA_CONFIG_DETAIL_INFO = "extra_camera_config_detail_info"
        /**
         * The approve status and id keys are separate; the ele check keys that follow form their
         * own group of three.
         */
        const val EXTRA_AUTH_APPROVE_STATUS = "extra_auth_approve_status"
        const val EXTRA_AUTH_APPROVE_ID = "extra_auth_approve_id"
        const val EXTRA_ELE_CHECK_POINT_TYPE = "extra_ele_check_point_type"
        const val EXTRA_ELE_CHECK_POINT_DATA = "extra_ele_check_point_data"
        const val EXTRA_ELE_CHECK_TASK_ID = "extra_ele_check_task_id"

        /**
         * Start of the camera deploy config keys; the type key further down and its three suffixed
         * variants are four distinct strings.
         */
        const val EXTRA_CAMERA_DEPLOY_CONFIG_SELECT_POSITION= "extra_camera_deploy_config_select_position"


        const val EXTRA_CAMERA_DEPLOY_CONFIG_SELECT_VALUE= "extra_camera_deploy_config_select_value"

        const val EXTRA_CAMERA_DEPLOY_CONFIG_TYPE_LEN_ORIENTATION= "extra_camera_deploy_config_type_len_orientation"

        const val EXTRA_CAMERA_DEPLOY_CONFIG_TYPE_INSTALL_METHOD= "extra_camera_deploy_config_type_install_method"

        const val EXTRA_CAMERA_DEPLOY_CONFIG_TYPE_ACCESS_DIRECTION= "extra_camera_deploy_config_type_access_direction"

        const val EXTRA_CAMERA_DEPLOY_CONFIG_TYPE= "extra_camera_deploy_config_type"


        const val EXTRA_CAMERA_DEPLOY_WIFI_INFO= "extra_camera_deploy_wifi_info"

        const val EXTRA_CAMERA_DEPLOY_IS_LISTEN_SYSTEM_WIFI_STATE = "extra_camera_deploy_is_listen_system_wifi_state"

        const val EXTRA_DEPLOY_CONTACT = "extra_deploy_contact"

        const val EXTRA_MATERIAL_DETAIL = "extra_material_detail"

        const val EXTRA_MATERIAL_ID = "extra_material_id"

        /**
         * Materials with an s here, unlike the material detail and id keys above.
         */
        const val EXTRA_MATERIALS_TYPE_ID ="extra_materials_type_id"

        const val EXTRA_WEATHER_NOW_DATA = "extra_weather_now_data"
}
