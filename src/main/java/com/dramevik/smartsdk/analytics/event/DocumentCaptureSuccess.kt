/*
 * Holds one successful document capture as an immutable value with attempt, timing, resolution and
 * device fields but no error text.
 */
package com.dramevik.smartsdk.analytics.event

import com.dramevik.common.capturesdk.core.uhdManagement.analitics.DeviceSpecification
import com.dramevik.common.capturesdk.core.uhdManagement.analitics.MigrationToFhdReason
import com.dramevik.common.capturesdk.core.uhdManagement.model.Resolution
import com.dramevik.smartsdk.analytics.Result

/**
 * status comes first with default SUCCESS, so a caller omitting it must name the remaining
 * arguments.
 */
internal data class DocumentCaptureSuccess(
    val status: Result = Result.SUCCESS,
    val mode: String,
    val stillShoot: Boolean,
    val duration: Long,
    val attemptGroupUuid: String,
    val attemptNumber: Int,
    val datFiles: List<String>,
    val captureResolution: Resolution,
    val deviceSpecification: DeviceSpecification,
    val migrationToFhdReason: MigrationToFhdReason?
)
