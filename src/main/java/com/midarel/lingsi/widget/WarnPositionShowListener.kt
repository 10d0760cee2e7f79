package com.midarel.lingsi.widget

import com.midarel.common.server.bean.AlarmDetailInfo

/** An alarm's position shown in its pop-up (owner), for the click that hands the position on. */
class WarnPositionShowListener(val owner: WarnPositionPopUtils, val alarmDetailInfo: AlarmDetailInfo?)
