/*
 * Declares compile-time strings used as keys and store names for saved preferences. The key
 * written is the literal, not the constant name, so editing a value leaves entries saved under the
 * old string unread, while renaming a constant is harmless. Most keys start with sp_key_ or
 * preference_key_, but a few, such as "finger" and "is_finger_change", carry no prefix.
 */
package com.midarel.common.constant

object SpConst {

        /**
         *  SharedPreference Key
         */
        const val SP_KEY_CLIENT_ID = "sp_key_client_id"
        const val SP_KEY_FINGER = "finger" // 指纹
        const val SP_KEY_TOKEN = "sp_key_token"
        const val SP_KEY_USER_INFO = "sp_key_user_info"
        const val SP_KEY_MERCHANT_INFO = "sp_key_merchant_info"
        const val SP_IS_FINGER_CHANGE = "is_finger_change" // 用来标记新的 finger
        const val SP_KEY_FINGER_IDENTIFY = "sp_key_finger_identify"
        const val SP_KEY_HAS_ADMIN_IDENTIFY = "sp_key_has_admin_identify"
        const val SP_KEY_FINGER_IDENTIFY_ALERT = "sp_key_finger_identify_alert"
        const val SP_KEY_MULTI_LEVEL_VIEW = "sp_key_multi_level_view"
        const val SP_KEY_DEPLOY_TAG_RECENT = "sp_key_deploy_tag_recent"
        /**
         * Stored under "sp_key_deploy_pace_recent" exactly as written, not a string built from the
         * name; earlier entries are found only while this literal is unchanged.
         */
        const val SP_KEY_DEPLOY_PLACE_RECENT = "sp_key_deploy_pace_recent"
        const val SP_KEY_WIFI_SAVED = "sp_key_wifi_saved"
        /**
         * This key and SP_DEPLOY_CONTACT_HISTORY below differ only by the key_ part and never
         * share stored data.
         */
        const val SP_KEY_DEPLOY_CONTACT_HISTORY = "sp_key_deploy_contact_history"
        const val SP_DEPLOY_CONTACT_HISTORY = "sp_deploy_contact_history"
        const val SP_KEY_ALARM_CONFIG = "sp_key_alarm_config"

        const val SP_KEY_SENSOR_DEVICE_CONFIG = "sp_key_sensor_device_config"
        const val SP_KEY_SERVICE_TEL_INFO = "sp_key_service_tel_info"


        const val SP_KEY_MERCHANT_LOGO = "sp_key_merchant_logo"

        const val SP_KEY_MERCHANT_BANNER = "sp_key_merchant_banner"

        const val SP_KEY_SYSTEM_LOGO = "sp_key_system_logo"

        /**
         * Spelled bannar in both name and value; callers must use this exact string.
         */
        const val SP_KEY_SYSTEM_BANNAR = "sp_key_system_bannar"


        /**本地数据源配置 */
        const val PREFERENCE_LOCAL_DEVICES_MERGETYPES = "preference_local_devices_mergetypes"
        /**本地合集数据 */
        const val PREFERENCE_KEY_LOCAL_DEVICES_MERGE_TYPES = "preference_key_local_devices_mergetypes"
        const val PREFERENCE_SCOPE = "preference_scope"

        const val PREFERENCE_DEPLOY_EXAMPLE_PIC = "preference_deploy_example_pic"


        const val PREFERENCE_KEY_LOGIN_USER_NAME = "preference_key_login_user_name"

        const val PREFERENCE_KEY_VERSION_CODE = "preference_key_version_code"

        const val PREFERENCE_KEY_PERMISSION = "preference_key_permission"


        /**
         * 车辆类型配置
         */
        const val PREFERENCE_KEY_VEHICLE_TYPE_CONFIG = "preference_key_vehicle_type_config"
        /**
         * 车辆颜色配置
         */
        const val PREFERENCE_KEY_VEHICLE_COLOR_CONFIG = "preference_key_vehicle_color_config"
        /**
         * 车牌颜色配置
         */
        const val PREFERENCE_KEY_VEHICLE_PLATE_COLOR_CONFIG = "preference_key_vehicle_plate_color_config"
        /**
         * 性别配置
         */
        const val PREFERENCE_KEY_GENDER_CONFIG = "preference_key_gender_config"
        /**
         * 年龄配置
         */
        const val PREFERENCE_KEY_AGE_RANGE_CONFIG = "preference_key_age_range_config"

        const val PREFERENCE_KEY_MY_BASE_URL = "preference_key_my_base_url"

        const val PREFERENCE_KEY_MY_USE_4G_ENABLE = "preference_key_my_use_4g_enable"

        /**
         * The SP_NAME_ strings share suffixes with keys above, such as SP_NAME_USER_INFO with
         * SP_KEY_USER_INFO, yet each is its own distinct value.
         */
        const val SP_NAME_MERCHANT_INFO = "sp_name_merchant_info"

        const val SP_NAME_CAMERA_CAPTURES_CONFIG = "sp_name_camera_captures_config"

        const val SP_NAME_ALARM_CONFIG = "sp_name_alarm_config"

        const val SP_NAME_SENSOR_DEVICE_CONFIG = "sp_name_sensor_device_config"

        const val SP_NAME_USER_INFO = "sp_name_user_info"

        const val SP_NAME_WIFI_SAVED = "sp_name_wifi_saved"

        const val SP_NAME_PERMISSION = "sp_name_permission"
}
