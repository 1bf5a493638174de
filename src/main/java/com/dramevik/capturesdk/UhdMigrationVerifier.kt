package com.dramevik.capturesdk

import com.dramevik.common.capturesdk.core.uhdManagement.FramesVerifier
import com.dramevik.common.capturesdk.core.uhdManagement.UhdInformation
import com.dramevik.common.capturesdk.core.uhdManagement.UhdVerificationResultStore
import com.dramevik.common.capturesdk.core.uhdManagement.analitics.MigrationToFhdReason
import com.dramevik.common.capturesdk.core.uhdManagement.model.FrameVerifierConfiguration
import com.dramevik.common.capturesdk.core.uhdManagement.model.Resolution
import com.dramevik.common.capturesdk.core.utils.services.DeviceInfoProvider
import com.dramevik.common.capturesdk.core.utils.services.MemoryInfoProvider

/**
 * Handles the process of verifying whether UHD migration is supported
 * Uses [FramesVerifier] to check whether UHD verification can be performed
 * If it cannot be performed, migration to FHD should be performed
 */
class UhdMigrationVerifier(
    val onMigrationToFhd: () -> Unit,
    private val uhdVerificationResultStore: UhdVerificationResultStore,
    private val memoryInfoProvider: MemoryInfoProvider,
    private val uhdInformation: UhdInformation,
    val captureAggregation: DocumentCaptureController,
    private val deviceInfoProvider: DeviceInfoProvider,
    resolution: Resolution
) {

    internal fun onFramesVerified(canVerifyUhdInSettings: Boolean) {
        uhdVerificationResultStore.setUhdSupported(canVerifyUhdInSettings)
        if (!canVerifyUhdInSettings) {
            captureAggregation.setMigrationToFhdReason(MigrationToFhdReason.FRAME_VERIFICATION_FAILURE)
            onMigrationToFhd()
        }
    }

    var framesVerifier: FramesVerifier? = FramesVerifier(
        ::onFramesVerified,
        FrameVerifierConfiguration(
            listOf(0, 5),
            resolution
        )
    )
}
