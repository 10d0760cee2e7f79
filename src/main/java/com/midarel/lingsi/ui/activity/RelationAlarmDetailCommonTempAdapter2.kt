/*
 * Factory object: each invoke builds a new HiddenDangerDetailTempConentAdapter, so no two callers
 * get the same adapter instance.
 */
package com.midarel.lingsi.ui.activity

import com.midarel.common.adapter.HiddenDangerDetailTempConentAdapter

object RelationAlarmDetailCommonTempAdapter2 : () -> HiddenDangerDetailTempConentAdapter {
    override fun invoke(): HiddenDangerDetailTempConentAdapter = HiddenDangerDetailTempConentAdapter()

}
