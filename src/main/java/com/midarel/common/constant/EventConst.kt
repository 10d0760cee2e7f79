/*
 * Declares compile-time string names for events, gathered in one object so senders and receivers
 * share one spelling. Each value is the constant's own name in lower case, so every value is
 * distinct and none collides with another. Being const val, each string is copied into the code
 * that uses it, so a changed value takes effect only where that code is recompiled.
 */
package com.midarel.common.constant

object EventConst {

        /**
         * 数据变化事件
         */
        const val  EVENT_DATA_WARN_STATE_CHANGE = "event_data_warn_state_change"

        /**
         * 数据变化事件（保护地退出）
         */
        const val  EVENT_DATA_PROTECTION_PLACE_STATE_CHANGE = "event_data_protection_place_state_change"
        /**
         * 数据变化事件（合作商切换）
         */
        const val  EVENT_DATA_SWITCH_MERCHANT = "event_data_switch_merchant"
        /**
         * 数据变化事件（sessionId过期）
         */
        const val  EVENT_DATA_SESSION_ID_OVERTIME = "event_data_session_id_overtime"
        /**
         * 数据变化事件（登出事件）
         */
        const val  EVENT_LOGIN_OUT = "event_login_out"
        /**
         * 数据变化事件（设备详情页面删除跳出事件）
         */
        const val  EVENT_DEVICE_DETAIL_HAS_DELETE = "event_device_detail_has_delete"
        /**
         * 数据变化事件（Mqtt订阅消息回调）
         */
        const val  EVENT_MQTT_MESSAGE_INFO = "event_mqtt_message_info"
        /**
         * 数据变化事件（部署 设备安装位置修改API调用结果）
         */
        const val  EVENT_DEPLOY_INFO_MODIFY_RESULT = "event_deploy_info_modify_result"
        /**
         * 数据变化事件（收藏确认、取消、状态变化）
         */
        const val  EVENT_COLLECT_CONFIRM = "event_collect_confirm"
        /**
         * Shares the collect heading comment with the confirm and status entries, but the three
         * are separate names, so a listener for one does not receive the others.
         */
        const val  EVENT_COLLECT_CANCEL = "event_collect_cancel"
        const val  EVENT_COLLECT_STATUS_CHANGED = "event_collect_status_changed"

        const val EVENT_DETAIL_UPDATE = "event_detail_update"

        const val EVENT_FIRMWARE_UPDATE_SUCCESS = "event_firmware_update_success"

        const val EVENT_MESSAGE_INFO_CHANGE = "event_message_info_change"

        const val EVENT_CAMERA_SNAPSHOT_DEDUPLICATION_UPDATE = "event_camera_snapshot_deduplication_update"

        const val EVENT_CAMERA_SNAPSHOT_SIZE_UPDATE = "event_camera_snapshot_size_update"

        const val EVENT_WEATHER_STATION_CHANGE = "event_weather_station_change"

        /**
         * Distinct from the deploy place, contact, tag and finish tag names below; each is matched
         * on its full string.
         */
        const val EVENT_DATA_DEPLOY_SUCCESS = "event_data_deploy_success"

        const val EVENT_WARN_LIST_ALARM_STATUS_CHANGE = "event_warn_list_alarm_status_change"

        const val EVENT_DATA_ALARM_POP_IMAGES = "event_data_alarm_pop_images"

        const val EVENT_AUTH_IDENTIFY_SUCCESS = "event_auth_identify_success"

        const val EVENT_DATA_DEPLOY_PLACE = "event_data_deploy_place"

        const val EVENT_DATA_DEPLOY_CONTACT = "event_data_deploy_contact"

        const val EVENT_DATA_DEPLOY_TAG = "event_data_deploy_tag"

        /**
         * Differs from EVENT_DATA_DEPLOY_TAG only by the finish_ part, so the two must not be
         * swapped.
         */
        const val EVENT_DATA_DEPLOY_FINISH_TAG = "event_data_deploy_finish_tag"

        const val EVENT_MATERIAL_MODIFY_SUCCESS = "event_material_modify_success"

        const val EVENT_MATERIAL_MODIFY_TAG = "event_material_modify_tag"


        const val EVENT_HIDDEN_DANGER_REPORT_SUCCESS = "event_hidden_danger_report_success"
}
