/*
 * Decides whether capture should run in UHD by combining a feature flag, total RAM, camera API
 * support for the UHD resolution, and a stored frame-verification result. shouldUhdBeTurnedOn
 * walks these checks in a fixed order and records a reason whenever it falls back, readable
 * through migrationToFhdReason. shouldVerifyUhd reports whether a first-time frame verification is
 * still pending. Every property re-queries its provider or store on each read.
 */
package com.dramevik.common.capturesdk.core.uhdManagement

import com.dramevik.common.capturesdk.core.uhdManagement.analitics.MigrationToFhdReason
import com.dramevik.common.capturesdk.core.uhdManagement.model.Resolution
import com.dramevik.common.capturesdk.core.utils.services.CameraInfoProvider
import com.dramevik.common.capturesdk.core.utils.services.MemoryInfoProvider

class UhdInformation(
    private val uhdVerificationResultStore: UhdVerificationResultStore,
    private val memoryInfoProvider: MemoryInfoProvider,
    private val isEnabled: Boolean,
    private val cameraInfoProvider: CameraInfoProvider
) {
    companion object {
        const val RAM_RESERVED_BY_SYSTEM = 256
        /**
         * The threshold is 1280 + 256 + 256 = 1792 MB of total RAM; for example, 2048 MB passes
         * and 1536 MB falls back.
         */
        const val RAM_THRESHOLD =
            1280 + 256 + RAM_RESERVED_BY_SYSTEM
        const val IS_LANDSCAPE_FOR_ANDROID_CAMERA_API = true
        const val TAG = "UhdInformation"
    }

    private val verifiedBefore get() = uhdVerificationResultStore.wasUhdVerifiedBefore()
    private val isSupportedBasedOnCameraApi: Boolean
        get() = cameraInfoProvider.isResolutionSupported(
            Resolution.uhd(
                IS_LANDSCAPE_FOR_ANDROID_CAMERA_API
            )
        )

    private val isSupportedBasedOnFrameVerification: Boolean
        get() = uhdVerificationResultStore.isUhdSupported()

    val isEnoughMemoryToTurnOnUhd
        get() = memoryInfoProvider.getTotalMbRamMemory() >= RAM_THRESHOLD

    /**
     * This is set only on fallback paths and never reset to null, so after a later successful call
     * it can still hold an earlier reason.
     */
    var migrationToFhdReason: MigrationToFhdReason? = null
        private set

    /**
     * The order of checks matters: low memory wins over every other reason, and the stored
     * verification result is consulted only once a verification has run before.
     */
    fun shouldUhdBeTurnedOn() = if (isEnabled) {
        if (!isEnoughMemoryToTurnOnUhd) {
            migrationToFhdReason = MigrationToFhdReason.INSUFFICIENT_HARDWARE
            false
        } else if (!verifiedBefore && isSupportedBasedOnCameraApi) {
            true
        } else if (!isSupportedBasedOnCameraApi) {
            migrationToFhdReason = MigrationToFhdReason.RESOLUTION_NOT_SUPPORTED
            false
        } else if (isSupportedBasedOnFrameVerification)
            true
        else {
            migrationToFhdReason = MigrationToFhdReason.FRAME_VERIFICATION_FAILURE
            false
        }
    } else {
        false
    }

    fun shouldVerifyUhd() =
        isEnabled && isSupportedBasedOnCameraApi && isEnoughMemoryToTurnOnUhd && !verifiedBefore
}
