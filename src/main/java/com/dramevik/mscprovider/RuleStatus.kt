package com.dramevik.mscprovider

import com.dramevik.capture.document.wrapper.DetectorType

/**
 * Defines the status of each rule.
 */
data class RuleStatus(
    val type: DetectorType,
    val status: ResultStatus
)
