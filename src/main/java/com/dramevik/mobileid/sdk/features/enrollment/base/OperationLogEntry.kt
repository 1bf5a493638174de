package com.dramevik.mobileid.sdk.features.enrollment.base

class OperationLogEntry(
    val timestamp: Long,
    val operationType: DebugFlags,
    val duration: Long = -1,
    val type: String = "",
    val message: String = ""
)
