package com.dramevik.mscprovider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import morpho.urt.msc.models.RTImage

/**
 * Controller for [FrameChecker]. Decide which frames have to be validated. Starts checking frames
 * listed in [frameVerifierConfiguration]. Result callback is invoked with success as soon as a checked
 * frame is valid; once all listed frames are taken, it reports failure when every checked frame was invalid.
 *
 * [cancel] have to be always called then this component is not needed anymore to prevent leakage of
 * coroutine scope.
 */
internal class FrameVerifierController(
    private val onFramesVerified: (Boolean) -> Unit,
    private val frameVerifierConfiguration: FrameVerifierConfiguration,
    private val frameVerifier: FrameChecker,
    dispatcher: CoroutineDispatcher
) {

    constructor(
        onFramesVerified: (Boolean) -> Unit,
        frameVerifierConfiguration: FrameVerifierConfiguration,
    ) : this(
        onFramesVerified,
        frameVerifierConfiguration,
        SegmentMatchChecker(frameVerifierConfiguration.expectedFrameResolution),
        Dispatchers.Default
    )

    /**
     * Zero-based position of the next frame passed to verifyFrame, counted whether or not the
     * frame is checked.
     */
    private var frameIndex = 0
    /**
     * Number of checked frames found invalid; compared with the configured list size to decide
     * corruption.
     */
    private var frameCount = 0
    /**
     * Copy of the configured frame ids, so removing taken frames never alters the configuration.
     */
    private val pendingFrames = frameVerifierConfiguration.framesIdToCheck.toMutableList()

    /**
     * Owned scope; every check runs here, so cancelling it drops outstanding checks.
     */
    private var scope = CoroutineScope(dispatcher)

    /**
     * Cancels [scope] with active coroutines started for [frameVerifier].
     */
    fun cancel() {
        if (scope.isActive) {
            scope.cancel()
        }
    }

    /**
     * Decides to which frames [FrameChecker] will be started. Invoke result callback as soon as
     * possible. If all required frames was processed, no more usages of this component are allowed.
     */
    fun verifyFrame(image: RTImage) {
        // Frames not listed are only counted; a duplicate id in the list is taken once, the first
        // time it is reached.
        if (pendingFrames.contains(frameIndex)) {
            pendingFrames.remove(frameIndex)
        } else {
            frameIndex++
            return
        }

        // Incremented before launching so the next call sees the next index even while this check
        // is still running.
        frameIndex++
        scope.launch {
            val frameChecked = frameVerifier.checkImage(image)
            if (frameChecked) {
                onFramesVerified(true)
                // Cancelling after success stops the remaining checks from reporting again.
                scope.cancel()
            } else {
                frameCount++
            }
            // Video is corrupted only when every checked frame was invalid
            val videoCorrupted =
                frameCount == frameVerifierConfiguration.framesIdToCheck.count()
            // Only reached once the last listed frame has been taken; with success already
            // reported this can report a second time.
            if (pendingFrames.isEmpty()) {
                onFramesVerified(!videoCorrupted)
            }
        }
    }
}
