package com.dramevik.mscprovider

import com.dramevik.capture.document.analytics.event.MigrationToFhdReason
import com.dramevik.capture.document.analytics.event.Resolution

class UhdEligibilityChecker(
    private val uhdVerificationResultStore: UhdVerificationResultStore,
    private val memoryInfoProvider: MemoryInfoReader,
    private val uhdEnabled: Boolean,
    private val cameraInfoProvider: CameraResolutionHelper
) {
    private var migrationReason:MigrationToFhdReason?=null
    fun canMigrateToFhd(): Boolean {
        //if UHD feature is not enabled return false
        if (!uhdEnabled) {
            return false
        }

        //if Does not have enough memory return false
        if (memoryInfoProvider.getTotalMemoryMb() < 1792) {
            migrationReason = MigrationToFhdReason.INSUFFICIENT_HARDWARE
            return false
        }
        //if UHD was not verified yet and the resolution is supported,
        // return true
        else if (!uhdVerificationResultStore.isUhdCheckedBefore() && isUhdResolutionSupported()) {
            uhdVerificationResultStore.isUhdCheckedBefore()
            return true
        }
        //else if Resolution.UHD is not supported, return false
        else if (!isUhdResolutionSupported()) {
            migrationReason = MigrationToFhdReason.RESOLUTION_NOT_SUPPORTED
            return false
        }
        //if verification of frames was unsuccessful earlier
        //return false
        else if (!uhdVerificationResultStore.isUhdSupported()) {
            migrationReason = MigrationToFhdReason.FRAME_VERIFICATION_FAILURE
            return false
        }
        return true
    }

    fun isVerificationNeeded(): Boolean {
        return uhdEnabled
                && isUhdResolutionSupported()
                && memoryInfoProvider.getTotalMemoryMb() >= 1792
                && !uhdVerificationResultStore.isUhdCheckedBefore()
    }

    private fun isUhdResolutionSupported() =
        cameraInfoProvider.supportsResolution(Resolution.uhd(true))

    fun getMigrationReason(): MigrationToFhdReason? {
        return migrationReason
    }

}
