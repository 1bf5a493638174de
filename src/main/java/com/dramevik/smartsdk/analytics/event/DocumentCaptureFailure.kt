/*
 * Holds one failed document capture as an immutable value: the error text plus the attempt,
 * resolution and device fields that DocumentCaptureSuccess also carries.
 */
package com.dramevik.smartsdk.analytics.event

import com.dramevik.common.capturesdk.core.uhdManagement.analitics.DeviceSpecification
import com.dramevik.common.capturesdk.core.uhdManagement.analitics.MigrationToFhdReason
import com.dramevik.common.capturesdk.core.uhdManagement.model.Resolution
import com.dramevik.smartsdk.analytics.Result

/**
 * status defaults to FAILURE, so callers need not pass it; migrationToFhdReason accepts null.
 */
internal data class DocumentCaptureFailure(
    val mode: String,
    val captureError: String,
    val stillShoot: Boolean,
    val status: Result = Result.FAILURE,
    val duration: Long,
    val attemptGroupUuid: String,
    val attemptNumber: Int,
    val datFiles: List<String>,
    val captureResolution: Resolution,
    val deviceSpecification: DeviceSpecification,
    val migrationToFhdReason: MigrationToFhdReason?
)
