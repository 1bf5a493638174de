/*
 * Watches a stream of frames and decides whether capture produces usable images. Each call to
 * addFrameToVerification advances an implicit frame index, so frames must arrive in order. Only
 * frames whose index is in the configured list are checked, each in its own coroutine. The first
 * correct frame reports true and cancels the scope. False is reported only when the number of
 * failed checks equals the size of the configured list.
 */
package com.dramevik.common.capturesdk.core.uhdManagement

import com.dramevik.common.capturesdk.core.uhdManagement.model.FrameVerifierConfiguration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import morpho.urt.msc.models.RTImage

class FramesVerifier @JvmOverloads constructor(
    private val onFramesVerified: (Boolean) -> Unit,
    private val frameVerifierConfiguration: FrameVerifierConfiguration,
    private val frameVerifier: FrameVerifier = FrameSegmentsVerifier(
        frameVerifierConfiguration
            .expectedFrameResolution
    ),
    dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    private val frameVerificationScope = CoroutineScope(dispatcher)
    private var _frameIdsToCheck: MutableList<Int> = frameVerifierConfiguration
        .framesIdToCheck.toMutableList()
    private var currentFrameNumber = 0
    private var numberOfIncorrectFrames = 0

    fun addFrameToVerification(rtImage: RTImage) {
        // For example, with ids [0, 5], only the first and sixth frames are launched for checking;
        // every other frame only advances the counter.
        if (_frameIdsToCheck.contains(currentFrameNumber)) {
            _frameIdsToCheck.remove(currentFrameNumber)
            currentFrameNumber++
        } else {
            currentFrameNumber++
            return
        }
        frameVerificationScope.launch {
            val isCorrect = frameVerifier.checkFrame(rtImage)
            var checkedIncorrect = 0
            if (!isCorrect)
                // Checks can finish concurrently on the dispatcher, so the increment and its read
                // happen under the instance lock, and each coroutine sees its own distinct count.
                checkedIncorrect = synchronized(this@FramesVerifier) { ++numberOfIncorrectFrames }
            else { // correct frame have to return result immediately
                onFramesVerified(true)
                frameVerificationScope.cancel()
                return@launch
            }
            // With three configured ids, false fires only from the coroutine whose failure brings
            // the count to three; a correct frame cancels the scope before that.
            if (checkedIncorrect == frameVerifierConfiguration.framesIdToCheck.size) {
                onFramesVerified(false)
            }
        }
    }
    /**
     * Cancelling the scope also means later launches from addFrameToVerification never run their
     * bodies.
     */
    fun cancelVerification() {
        if (frameVerificationScope.isActive)
            frameVerificationScope.cancel()
    }
}
