package com.dramevik.mscprovider

import com.dramevik.capture.document.analytics.event.MigrationToFhdReason
import com.dramevik.capture.document.analytics.event.Resolution
import morpho.urt.msc.models.RTImage

class FhdMigrationController(
    private val aggregator: CaptureEventListener,
    private val uhdVerificationResultStore: UhdVerificationResultStore,
    private val memoryInfoProvider: MemoryInfoReader,
    private val uhdInformation: UhdEligibilityChecker,
    private val documentCaptureState: CaptureSession,
    private val deviceInfoProvider: DeviceSpecificationProvider,
    resolutionToVerify: Resolution
) {

    private var frameVerifier: FrameVerifierController? = FrameVerifierController(
        { onFramesVerified(it) },
        FrameVerifierConfiguration(
            listOf(
                0,
                5
            ), resolutionToVerify
        )
    )

    fun onResolutionChanged(resolution: Resolution) {
        if (memoryInfoProvider.isLowMemory() && resolution.isUhd()) {
            frameVerifier?.cancel()
            frameVerifier = null
            documentCaptureState.migrationReason = MigrationToFhdReason.LOW_MEMORY
            aggregator.onReady()
        }
    }

    fun onFrame(rtImage: RTImage) {
        documentCaptureState.apply {
            deviceSpecification = (
                deviceInfoProvider.toDeviceSpecification()
            )
            resolution = (
                Resolution(
                    rtImage.width,
                    rtImage.height
                )
            )

        }
        with(uhdInformation) {
            getMigrationReason()?.apply { documentCaptureState.migrationReason = this; return }
            if (isVerificationNeeded()) frameVerifier?.verifyFrame(rtImage)
        }
    }

    internal fun onFramesVerified(verified: Boolean) {
        uhdVerificationResultStore.saveUhdSupported(verified)
        if (!verified) {
            documentCaptureState.migrationReason = MigrationToFhdReason.FRAME_VERIFICATION_FAILURE
            aggregator.onReady()
        }
    }
}
