/*
 * Holds the shared string and integer codes that the app's screens, requests and H5 parameters
 * compare against or send, grouped by topic inside one singleton object. Every member is a const
 * val, so the Kotlin compiler copies each value into the code that reads it. A changed value
 * reaches callers only after they are rebuilt. Several groups reuse the same literal, such as
 * "alarm", "processing", "NORMAL" and "success", so a raw string alone does not show which group
 * it came from. Matching is exact and case-sensitive, so "ALARM" and "alarm" are different codes.
 */
package com.midarel.common.constant

/**
 * As an object it has a single instance and holds no mutable state. Every member is a primitive or
 * String constant, which is what lets each one be declared const.
 */
object EnumConst {
    /**
     * This is lower-case, unlike the device status codes below. Its value equals
     * MESSAGE_TYPE_ALARM, ALARM_EVENT_STATUS_ALARM and COLLECTION_ALARM, so at runtime nothing
     * tells these four apart.
     */
    const val ENUM_STATUS_ALARM = "alarm"

    /**
     * 设备状态
     */
    const val ENUM_DEVICE_STATUS_ALARM = "ALARM"
    const val ENUM_DEVICE_STATUS_DANGER = "DANGER"
    const val ENUM_DEVICE_STATUS_DISCONNECT = "DISCONNECT"
    const val ENUM_DEVICE_STATUS_FAULT = "FAULT"
    const val ENUM_DEVICE_STATUS_ISOLATION = "ISOLATION"
    /**
     * Device status codes are upper-case. "NORMAL" is also the value of ENUM_SIGNAL_NORMAL, so a
     * field must be known to hold a device status rather than a signal before this value can be
     * read from it.
     */
    const val ENUM_DEVICE_STATUS_NORMAL = "NORMAL"

    /**
     * 信号
     */
    const val ENUM_SIGNAL_BAD = "BAD"
    /**
     * NONE is a code of its own, separate from BAD and NORMAL. A check for GOOD alone therefore
     * leaves three other values that need handling.
     */
    const val ENUM_SIGNAL_GOOD = "GOOD"
    const val ENUM_SIGNAL_NONE = "NONE"
    const val ENUM_SIGNAL_NORMAL = "NORMAL"

    /**
     * 电气火灾缆线类型
     */
    const val LINE_TYPE_AL = "al"
    const val LINE_TYPE_CU = "cu"

    /**
     * 主-从设备
     */
    const val RELATION_TYPE_NONE = "NONE"
    const val RELATION_TYPE_MASTER = "MASTER"
    const val RELATION_TYPE_SLAVE = "SLAVE"

    /**
     * 开闭操作
     */
    const val OPTION_CONFIG = "config"
    const val OPTION_OPEN = "close"
    const val OPTION_CLOSE = "open"
    /**
     * From here the option codes mix camel case, such as nodeArmedOpen and configSync, with snake
     * case, such as mute_time and low_battery_mute. Each is matched exactly as written, so
     * changing the case of one breaks the match.
     */
    const val OPTION_DEFENCE_MODE_OPEN = "nodeArmedOpen"
    const val OPTION_DEFENCE_MODE_CLOSE = "nodeArmedClose"
    const val OPTION_DEMO_MODE_SWITCH = "demoMode"
    const val OPTION_RESET = "reset"
    const val OPTION_CONFIG_SYNC = "configSync"
    const val OPTION_PASSWORD = "password"
    const val OPTION_CHECK = "check"
    const val OPTION_VIEW = "view"
    const val OPTION_MUTE = "mute"
    const val OPTION_MUTE_TIME = "mute_time"
    const val OPTION_LONG_MUTE = "long_mute"
    const val OPTION_LOW_BATTERY_MUTE = "low_battery_mute"
    const val OPTION_OPEN_SOUND_LIGHT = "openSoundLight"
    const val OPTION_CLOSE_SOUND_LIGHT = "closeSoundLight"


    /**
     * 扩展拓展
     */
    const val EXTRA_CHECK = "SSS"

    /**
     * night time rule
     */
    const val FILTER_HOUR = "filter_hour"
    const val FILTER_DAY = "filter_day"
    const val FILTER_WEEK = "filter_week"


    /**
     * 解除禁用申请 status
     */
    const val APPROVE_STATUS_NON = 0
    /**
     * Application status runs from 0 to 4, and APPROVE_STATUS_NON takes 0. The APPROVE_RESULT
     * codes below reuse 2, 3 and 4 with other meanings, so a bare number only makes sense
     * alongside the field it came from.
     */
    const val APPROVE_STATUS_AGREE = 1
    const val APPROVE_STATUS_REFUSE = 2
    const val APPROVE_STATUS_CLOSE = 3
    const val APPROVE_STATUS_CANCEL = 4


    /**
     * 解除禁用申请审批 result
     */
    const val APPROVE_RESULT_USE = 2
    /**
     * Result codes start at 2. No result code is defined here for 0 or 1.
     */
    const val APPROVE_RESULT_GIVE_UP = 3
    const val APPROVE_RESULT_CONFIRMED = 4

    /**
     * deploy 模板类型
     */
    const val DEPLOY_TYPE_SENSOR_ELEC_SP_ALPHA = "SENSOR_ELEC_SP_ALPHA"
    const val DEPLOY_TYPE_SENSOR_ELEC_SP_2G = "SENSOR_ELEC_SP_2G"
    const val DEPLOY_TYPE_SENSOR_ELEC_TP_ALPHA = "SENSOR_ELEC_TP_ALPHA"
    const val DEPLOY_TYPE_SENSOR_ELEC_TP_2G = "SENSOR_ELEC_TP_2G"
    const val DEPLOY_TYPE_SENSOR_NO_CHECK = "SENSOR_NO_CHECK"

    /**
     * device type
     */
    const val DEVICE_TYPE_SENSOR = "SENSOR"
    const val DEVICE_TYPE_FACE_GRABBER = "FACE_GRABBER"
    const val DEVICE_TYPE_CAMERA = "CAMERA"
    const val DEVICE_TYPE_GB_CAMERA = "GB_CAMERA"
    /**
     * Device type values mix upper-case forms (SENSOR, CAMERA) with lower-case snake case
     * (cayman_next, lite_smoke). Comparison is exact, so the case must match the incoming value.
     */
    const val DEVICE_TYPE_CAYMAN_NEXT = "cayman_next"
    const val DEVICE_TYPE_CAYMAN_NEXT_ALPHA_CD = "cayman_next_alpha_cd"
    const val DEVICE_TYPE_LITE_CD = "lite_cd"
    const val DEVICE_TYPE_LITE_SMOKE = "lite_smoke"
    const val DEVICE_TYPE_SSS_ALARM_HOST = "sss_alarm_host"
    const val DEVICE_TYPE_FIRE_SAFETY_CAMERA = "FIRE_SAFETY_CAMERA"
    /**
     * These two carry a _DOMAIN suffix. That keeps DEVICE_SYSTEM_TYPE_CAMERA's "CAMERA_DOMAIN"
     * distinct from DEVICE_TYPE_CAMERA's "CAMERA".
     */
    const val DEVICE_SYSTEM_TYPE_CAMERA = "CAMERA_DOMAIN"
    const val DEVICE_SYSTEM_TYPE_TRADITION_CAMERA = "TRADITION_CAMERA_DOMAIN"

    /**
     * nearly operation
     */
    const val NEARLY_OPERATION_ALLOW = "ALLOW"
    const val NEARLY_OPERATION_DISALLOW = "DISALLOW"


    /**
     * condition type
     */
    const val CONDITION_TYPE_EXTRA = "CONDITION_TYPE_EXTRA"
    /**
     * CONDITION_TYPE_EXTRA's value is upper-case, while the other two are lower-case. All three
     * values spell out their full constant name.
     */
    const val CONDITION_TYPE_FEATURE = "condition_type_feature"
    const val CONDITION_TYPE_GENDER = "condition_type_gender"

    /**
     * record type
     */
    const val RECORD_TYPE_VEHICLE = "record_type_vehicle"
    const val RECORD_TYPE_IDENTITY = "record_type_identity"
    const val RECORD_TYPE_BICYCLE = "record_type_bicycle"

    /**
     * 给 h5 传参
     */
    const val APP_MORE = "more"
    /**
     * Most H5 parameter values end in _app. APP_MORE's "more" is the exception. RISK_REPORT_APP
     * has APP at the end of its name, but its value follows the same _app style.
     */
    const val APP_PERSONNEL_ARCHIVES = "personnel_archives_app"
    const val APP_PERSONNEL_CONTROL = "key_personnel_control_app"
    const val APP_ELECTRONIC_INSPECTION = "electronic_inspection_app"
    const val APP_VEHICLE_SEARCH = "vehicle_search_app"
    const val APP_FIRE_MATERIAL = "fire_material_app"
    const val RISK_REPORT_APP = "risk_report_app"
    const val APP_SECURITY = "security_app"


    /**
     * upload type
     */
    const val UPLOAD_FILE_APP_NAME = "fileName"
    const val UPLOAD_IMAGE_APP_NAME = "imageSearch"


    /**
     * cts 类型
     */
    const val PIC_TYPE_FACE = 1
    /**
     * Picture types are numbered 1 to 5, and no type uses 0.
     */
    const val PIC_TYPE_BODY = 2
    const val PIC_TYPE_CAR = 3
    const val PIC_TYPE_NON_MOTOR_VEHICLE = 4
    const val PIC_TYPE_VIDEO_CAPTURE = 5

    /**
     * message type
     */
    const val MESSAGE_TYPE_DATA_AUTH = "dataAuth"
    const val MESSAGE_TYPE_ALARM = "alarm"
    const val MESSAGE_TYPE_WORK_ORDER = "workOrder"

    /**
     * alarm
     */
    const val ALARM_UNACCEPT = "unaccept"
    /**
     * These four values are the same strings as ALARM_EVENT_STATUS_UNACCEPT through
     * ALARM_EVENT_STATUS_FINISHED, so either set can test the same field.
     */
    const val ALARM_UNPROCESSED = "unprocessed"
    const val ALARM_PROCESSING = "processing"
    const val ALARM_FINISHED = "finished"

    const val ALARM_REAL = "real"
    const val ALARM_USELESS = "reason"
    const val ALARM_VALID = "validity"
    const val ALARM_PROCESS_NOTIFICATION = "notification"
    const val ALARM_PROCESS_ACCEPT = "accept"
    const val ALARM_PROCESS_EVENT = "event"
    const val ALARM_PROCESS_PROCESS = "process"
    const val ALARM_PROCESS_SUPPLEMENT = "supplement"
    const val ALARM_PROCESS_FINISH = "finish"
    /**
     * ALARM_PROCESS_UNKNOWN has its own value, so it can be matched directly instead of being
     * inferred when no other step matches.
     */
    const val ALARM_PROCESS_UNKNOWN = "unknown"
    const val MEDIA_TYPE_IMAGE = "image"
    const val MEDIA_TYPE_VIDEO = "video"

    /**
     * 告警详情 tab
     */
    const val ALARM_TAB_LIVE = "alarm_tab_live"
    const val ALARM_TAB_VIDEO = "alarm_tab_video"
    const val ALARM_TAB_IMAGE = "alarm_tab_image"
    const val ALARM_TAB_CUSTOMER = "alarm_tab_customer"

    /**
     * 告警 event 状态
     */
    const val ALARM_EVENT_STATUS_ALARM = "alarm"
    /**
     * Event status adds normal and recovery to alarm and the four shared progress values, giving
     * seven codes in all.
     */
    const val ALARM_EVENT_STATUS_NORMAL = "normal"
    const val ALARM_EVENT_STATUS_RECOVERY = "recovery"
    const val ALARM_EVENT_STATUS_UNACCEPT = "unaccept"
    const val ALARM_EVENT_STATUS_UNPROCESSED = "unprocessed"
    const val ALARM_EVENT_STATUS_PROCESSING = "processing"
    const val ALARM_EVENT_STATUS_FINISHED = "finished"

    /**
     * 告警详情 卡片
     */
    const val ALARM_EVENT_SIMPLE_CARD = "SimpleCard"
    /**
     * Card values are PascalCase, and they are the only codes in this object written that way.
     */
    const val ALARM_EVENT_CAPTURE_SCENE_CARD = "CaptureSceneCard"
    const val ALARM_EVENT_CAPTURE_TARGET_CARD = "CaptureTargetCard"
    const val ALARM_EVENT_CAPTURE_CONTRAST_CARD = "CaptureContrastCard"
    const val ALARM_EVENT_MULTI_CAPTURE_CARD = "MultiCaptureCard"
    const val ALARM_EVENT_TITLE_ONLY_CARD = "TitleOnlyCard"
    const val ALARM_EVENT_SIMPLE_REPORT_CARD = "SimpleReportCard"


    /**
     * 告警推送类型
     */
    const val ENUM_MANUAL_ALARM_ACHIEVE_ALARM = "manualAlarm:achieve.alarm"
    /**
     * Push types are matched as whole strings. The colon form "prefix:achieve.x" differs from the
     * dotted form "report.x" and "task.x", and the part before the colon is part of the code.
     */
    const val ENUM_FIRE_MANUAL_ALARM_ACHIEVE_ALARM = "fireManualAlarm:achieve.alarm"
    const val ENUM_REMOTE_CONTROL_ACHIEVE_SOS = "remoteControl:achieve.sos"
    const val ENUM_REPORT_UNUSUAL_CAPTURED_TIME = "report.unusualCapturedTime"
    const val ENUM_TASK_UNUSUAL_ELECTRICITY = "task.unusualElectricity"
    const val ENUM_TASK_UNUSUAL_WATER = "task.unusualWater"

    /**
     * These two follow the dotted "name.alarm" form, as does ALARM_GB_THERMAL_CAMERA at the end of
     * the object.
     */
    const val ENUM_ELDER_CARE_ALARM = "elderCare.alarm"
    const val ENUM_WEATHER_DISASTER_ALARM = "weatherDisaster.alarm"

    /**
     * camera相关
     */
    // 画面分页 筛选条件
    const val COLLECTION_ALARM = "alarm"
    const val COLLECTION_FACE = "face"
    const val COLLECTION_SHOT = "shot"
    /**
     * CAMERA_STATUS_ALL is -1, outside the 0 and 1 used for offline and online. A filter can send
     * it without it colliding with either state.
     */
    const val CAMERA_STATUS_ALL = -1
    const val CAMERA_STATUS_OFFLINE = 0
    const val CAMERA_STATUS_ONLINE = 1
    /**
     * Only the normal storage state is named. Any value other than 1 has no constant here.
     */
    const val CAMERA_STORAGE_STATE_NORMAL = 1

    // 摄像机排序方式
    const val CAMERA_SORT_NAME = 0
    const val CAMERA_SORT_DISTANCE = 1

// 常见操作
    //上下左右
    const val CAMERA_CONTROL_ACTION_POSITION = "ptz"
    /**
     * Direction moves share the action "ptz" and add a direction value. Stopping uses its own
     * value, "ptzStop", rather than a direction.
     */
    const val CAMERA_CONTROL_POSITION_UP = "up"
    const val CAMERA_CONTROL_POSITION_DOWN = "down"
    const val CAMERA_CONTROL_POSITION_LEFT = "left"
    const val CAMERA_CONTROL_POSITION_RIGHT = "right"
    const val CAMERA_CONTROL_POSITION_STOP = "ptzStop"

    //放大缩小
    const val CAMERA_CONTROL_FI_LESS = "zoomout"
    const val CAMERA_CONTROL_FI_PLUS = "zoomin"

    // 设备操作状态
    const val OPERATION_STATUS_FAILURE = "failure"
    const val OPERATION_STATUS_PENDING = "pending"
    const val OPERATION_STATUS_SUCCESS = "success"

    const val CAMERA_NETWORK_SUPPORT_ETH = 0
    const val CAMERA_NETWORK_SUPPORT_WIFI = 1
    const val CAMERA_NETWORK_SUPPORT_4G = 2

    // 布防
    const val ARMED_STATE_CLOSE = 0
    const val ARMED_STATE_OPEN = 1
    /**
     * Armed state takes three values, not two. A test for ARMED_STATE_OPEN (1) alone treats the
     * partial state (2) as not armed.
     */
    const val ARMED_STATE_PART = 2

    // 麦克风状态
    const val CAMERA_MIC_STATE_OFF = 0
    const val CAMERA_MIC_STATE_ON = 1

    // 扬声器状态
    const val CAMERA_SPEAKER_STATE_OFF = 0
    const val CAMERA_SPEAKER_STATE_ON = 1

    // 走廊模式状态
    const val CAMERA_CORRIDOR_STATE_OFF = 0
    const val CAMERA_CORRIDOR_STATE_ON = 1

    //推送通知的状态
    const val NOTIFICATION_SENDING = "sending"
    const val NOTIFICATION_SUCCESS = "success"
    /**
     * OPERATION_STATUS_SUCCESS and NOTIFICATION_SUCCESS share "success". The failure codes differ:
     * "failure" for operations and "fail" for notifications.
     */
    const val NOTIFICATION_FAIL = "fail"
    const val CAMERA_ALARM_STATE_ON = 1
    /**
     * Most on/off pairs use 1 and 0, but the alarm state uses 2 for off. A value of 0 is therefore
     * not off for this field.
     */
    const val CAMERA_ALARM_STATE_OFF = 2
    const val CAMERA_CAR_SNAPSHOT_STATE_ON = 1
    const val CAMERA_CAR_SNAPSHOT_STATE_OFF = 0

    const val CAMERA_CAR_SNAPSHOT_VGA_ON = 1
    const val CAMERA_CAR_SNAPSHOT_VGA_OFF = 0

    const val CAMERA_FACE_SNAPSHOT_STATE_ON = 1
    const val CAMERA_FACE_SNAPSHOT_STATE_OFF = 0


    /**
     * The stored value is an index, 0 for the 60 size and 1 for the 80 size, not the size itself.
     */
    const val CAMERA_FACE_SNAPSHOT_SIZE_60 = 0
    const val CAMERA_FACE_SNAPSHOT_SIZE_80 = 1

    const val CAMERA_FACE_SNAPSHOT_VGA_ON = 1
    const val CAMERA_FACE_SNAPSHOT_VGA_OFF = 0

    const val CAMERA_OSD_NAME_STATE_ON = 1
    const val CAMERA_OSD_NAME_STATE_OFF = 0

    const val CAMERA_OSD_WEEK_STATE_ON = 1
    const val CAMERA_OSD_WEEK_STATE_OFF = 0

    const val CAMERA_SNAPSHOT_DEDUPLICATION_FAST = 0
    /**
     * Deduplication uses 0 for the fast mode and -1 for the best mode, so the field is not a 0/1
     * flag.
     */
    const val CAMERA_SNAPSHOT_DEDUPLICATION_BEST = -1


    // 视频监控
    const val NATIONAL_CAMERA_QUERY_STATUS_ONLINE = "online"
    /**
     * Query filters send "unonline" for offline, while a camera's own status reads "offline". Both
     * sets share "online", so the two sets are interchangeable only for the online case.
     */
    const val NATIONAL_CAMERA_QUERY_STATUS_OFFLINE = "unonline"

    const val NATIONAL_CAMERA_QUERY_VENDER_HIKVISION = "hikvision"
    const val NATIONAL_CAMERA_QUERY_VENDER_JOVISION = "jovision"
    const val NATIONAL_CAMERA_QUERY_VENDER_DAHUA = "dahua"
    const val NATIONAL_CAMERA_QUERY_VENDER_UNIVIEW = "uniview"
    const val NATIONAL_CAMERA_STATUS_ONLINE = "online"
    const val NATIONAL_CAMERA_STATUS_OFFLINE = "offline"
    const val NATIONAL_CAMERA_STATUS_UNREGISTERED = "unregistered"

    const val NATIONAL_CAMERA_QUERY_TYPE_NORMAL = "ipc" //枪机
    const val NATIONAL_CAMERA_QUERY_TYPE_NVR = "nvr"    // 硬盘录像机
    const val NATIONAL_CAMERA_QUERY_TYPE_DST_IPC = "dstipc"// 球机

    // 数据授权
    const val ENUM_AUTH_DATA_PRIVATE_REQUEST = "enum_auth_data_private_request"
    /**
     * Each private-data state value is its constant name in lower case. The declaration below
     * wraps its value onto the next line without changing this.
     */
    const val ENUM_AUTH_DATA_PRIVATE_HAS_PASS = "enum_auth_data_private_has_pass"
    const val ENUM_AUTH_DATA_PRIVATE_HAS_PASSING_TIME =
        "enum_auth_data_private_has_passing_time"
    const val ENUM_AUTH_DATA_PRIVATE_LOCKING = "enum_auth_data_private_locking"
    const val ENUM_AUTH_DATA_PRIVATE_HAS_REFUSE = "enum_auth_data_private_has_refuse"
    const val ENUM_AUTH_DATA_ROLE_APPLICANT = "applicant"
    const val ENUM_AUTH_DATA_ROLE_APPROVER = "approver"

    // 工单状态
    const val WORK_ORDER_STATUS_CREATE = "created"
    /**
     * WORK_ORDER_STATUS_CREATE's value is "created". "processing" is the same string as the alarm,
     * event and hidden-danger processing codes.
     */
    const val WORK_ORDER_STATUS_ASSIGNED = "assigned"
    const val WORK_ORDER_STATUS_PROCESSING = "processing"
    const val WORK_ORDER_STATUS_CLOSED = "closed"

    //env
    const val HIDDEN_DANGER_TYPE_CUSTOMER_DEF = 0
    /**
     * Hidden danger types run from 0 to 6, with the customer-defined type at 0.
     */
    const val HIDDEN_DANGER_TYPE_BASE = 1
    const val HIDDEN_DANGER_TYPE_FIRE_CONTROL = 2
    const val HIDDEN_DANGER_TYPE_HIGH_ALTITUDE = 3
    const val HIDDEN_DANGER_TYPE_GROUP_RENT = 4
    const val HIDDEN_DANGER_TYPE_ENV = 5
    const val HIDDEN_DANGER_TYPE_OTHER = 6

    const val HIDDEN_DANGER_TEMP_TYPE_SELECTS = "selects"
    /**
     * Template field kinds are camel case, except HIDDEN_DANGER_TEMP_TYPE_CONTACT_MOBILE's
     * "contact_mobile". Each value must match the form definition exactly.
     */
    const val HIDDEN_DANGER_TEMP_TYPE_MULTISELECTS = "multiSelects"
    const val HIDDEN_DANGER_TEMP_TYPE_DATES = "dates"
    const val HIDDEN_DANGER_TEMP_TYPE_DATEBETWEENS = "dateBetweens"
    const val HIDDEN_DANGER_TEMP_TYPE_INPUTS = "inputs"
    const val HIDDEN_DANGER_TEMP_TYPE_VIDEOS = "videos"
    const val HIDDEN_DANGER_TEMP_TYPE_NUMBERINPUTS = "numberInputs"
    const val HIDDEN_DANGER_TEMP_TYPE_MULTIINPUTS = "multiInputs"
    const val HIDDEN_DANGER_TEMP_TYPE_LOCATIONS = "locations"
    const val HIDDEN_DANGER_TEMP_TYPE_CONTACT_MOBILE = "contact_mobile"

    //火险隐患处理状态
    const val HIDDEN_DANGER_HANDLE_STATE_PROCESSING = "processing"
    const val HIDDEN_DANGER_HANDLE_STATE_TO_CONFIRM = "toConfirm"
    const val HIDDEN_DANGER_HANDLE_STATE_HAVE_PROCESSED = "haveProcessed"

    //火险隐患状态进度
    const val HIDDEN_DANGER_PROGRESS_STATE_REPORT = 1
    /**
     * Progress steps are numbered 1 to 5 in the order they are declared, from report to finish.
     */
    const val HIDDEN_DANGER_PROGRESS_STATE_CONFIRM = 2
    const val HIDDEN_DANGER_PROGRESS_STATE_ORDER_DEPLOY = 3
    const val HIDDEN_DANGER_PROGRESS_STATE_ORDER_DEALED = 4
    const val HIDDEN_DANGER_PROGRESS_STATE_FINISH = 5

    //火险隐患状态
    const val HIDDEN_DANGER_RISK_STATE_CONFIRM_UN = 1 //'待责任人确认'
    const val HIDDEN_DANGER_RISK_STATE_CONFIRM_ED = 2 //'待责任人处理'
    const val HIDDEN_DANGER_RISK_STATE_DEAL_UN = 3    //责任人处理中'
    const val HIDDEN_DANGER_RISK_STATE_DEAL_UN_OVERDUE = 4//超期未整改'
    const val HIDDEN_DANGER_RISK_STATE_DEAL_ED = 5    //已整改'
    const val HIDDEN_DANGER_RISK_STATE_FINISH = 6     //已销号'
    const val HIDDEN_DANGER_RISK_STATE_INCONFORMITY = 7//不做要求'

    //火险隐患级别
    const val HIDDEN_DANGER_LEVEL_NORMAL = 1 //一般隐患
    /**
     * Levels are codes from 1 to 4. Nothing in this object defines that a higher number means a
     * more severe level.
     */
    const val HIDDEN_DANGER_LEVEL_SERIOUS = 2 //重大隐患
    const val HIDDEN_DANGER_LEVEL_MORE = 3 //较大隐患
    const val HIDDEN_DANGER_LEVEL_GREAT = 4 //特大隐患

    // 巡查类型
    const val INSPECTION_TYPE_NORMAL = 1
    const val INSPECTION_TYPE_EXCP = 2


    // 工单事件类型
    const val WORK_ORDER_EVENT_ALARM = "alarmEvent"

    // 工单事件按钮
    const val WORK_ORDER_TIME_LINE_CREATE = "createInternal"
    /**
     * The create and process buttons carry an Internal suffix in their values, while close,
     * transfer and transferMerchant do not.
     */
    const val WORK_ORDER_TIME_LINE_PROCESS = "processInternal"
    const val WORK_ORDER_TIME_LINE_CLOSE = "close"
    const val WORK_ORDER_TIME_LINE_TRANSFER = "transfer"
    const val WORK_ORDER_TIME_LINE_TRANSFER_MERCHANT = "transferMerchant"

    // work order status change
    const val WORK_ORDER_STATUS_CHANGED = "work_order_status_changed"

    // environment
    const val WEATHER_HUMIDITY = "humidity"
    /**
     * Weather keys are camel case, and each must match the name of its field exactly.
     */
    const val WEATHER_PRESSURE = "pressure"
    const val WEATHER_VISIBILITY = "visibility"
    const val WEATHER_RAIN_DAILY = "rainDaily"
    const val WEATHER_UVINDEX = "uvIndex"
    const val WEATHER_DEW_POINT = "dewPoint"
    const val WEATHER_RAIN_RATE = "rainRate"
    const val WEATHER_WINDLEVEL = "windLevel"

    // deploy 部署图片
    const val DEPLOY_IMG_DEVICE = "deviceImg"
    const val DEPLOY_IMG_ENV = "envImg"
    const val DEPLOY_IMG_SHOP = "shopImg"

    // Enum  alarm inspection task
    const val ALARM_TIME_LINE_TYPE_APP = "app"
    /**
     * Timeline delivery types are the four lower-case channels app, sms, voice and email.
     */
    const val ALARM_TIME_LINE_TYPE_SMS = "sms"
    const val ALARM_TIME_LINE_TYPE_VOICE = "voice"
    const val ALARM_TIME_LINE_TYPE_EMAIL = "email"


    // alarm_camera 联动报警
    const val ALARM_CAMERA_CALL = "alarm_camera_call"
    const val ALARM_CAMERA_LIGHT = "alarm_camera_light"

    /**
     * ALARM_CAMERA_ALERT is the camel-case "lightingAlarm", unlike the snake-case alarm_camera_
     * values above it. The thermal camera alarm that follows uses the dotted ".alarm" form.
     */
    const val ALARM_CAMERA_ALERT = "lightingAlarm"

    // GBThermal 热感相机
    const val ALARM_GB_THERMAL_CAMERA = "gbThermalCamera.alarm"
}
