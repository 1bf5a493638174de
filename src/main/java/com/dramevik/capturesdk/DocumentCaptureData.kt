/*
 * Holds the values a document capture event reports: duration, still-shot flag, mode, attempt
 * group and number, data file names, resolution and device details. Only migrationToFhdReason may
 * be null, and as a data class it has value equality and copy().
 */
package com.dramevik.capturesdk

import com.dramevik.common.capturesdk.core.uhdManagement.analitics.DeviceSpecification
import com.dramevik.common.capturesdk.core.uhdManagement.analitics.MigrationToFhdReason
import com.dramevik.common.capturesdk.core.uhdManagement.model.Resolution
import com.dramevik.plugin.core.features.configuration.document.DocumentMode

data class DocumentCaptureData(
    val captureDuration: Long,
    val stillShoot: Boolean,
    val captureMode: DocumentMode,
    val attemptGroupUuid: String,
    val attemptNumber: Int,
    val datFiles: List<String>,
    val captureResolution: Resolution,
    val deviceSpecification: DeviceSpecification,
    val migrationToFhdReason: MigrationToFhdReason?
)
