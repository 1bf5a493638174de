package com.dramevik.mobileid.analytics

/**
 * [BioSdkResultEventSender] event DTO
 * All params are optional except requestTime and operationType.
 * [type] is the exception type (for failure).
 * [message] is optional param for details.
 * [score] is sent only when greater than zero.
 */
class BioSdkResultEvent(
    val requestTime: Long,
    val operationType: OperationType,
    val score: Long = -1L,
    val type: String = "",
    val message: String = ""
)
