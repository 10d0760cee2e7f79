package com.midarel.common.server.bean

/**
 * One step of a work order's history: action (create, assign, transfer, processInternal, close),
 * who did it and when, with the suggestion, remark and files of a processing step.
 */
class WorkOrderTimeLine(
    val action: String?,
    val createdTime: Long,
    val user: UserInfo?,
    val suggestion: String?,
    val remark: String?,
    val files: List<WorkOrderFileBean>?
)
