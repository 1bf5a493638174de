package com.dramevik.facecapturesdk

import com.dramevik.common.capturesdk.core.engine.MSCEngine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Starts the preview of [mscEngine] and waits for the engine to report its state.
 */
internal class PreviewStarter(private val mscEngine: MSCEngine) {
    suspend fun startPreview(): Unit {
        return suspendCancellableCoroutine<Unit> { cont ->
            mscEngine.registerCallback(262403) {
                // 0 means the preview started, anything else (or no value) is a failure
                val previewState = mscEngine.getIntParameter(196610)
                if (previewState == 0) {
                    cont.resume(Unit)
                } else {
                    cont.resumeWithException(Exception("Msc preview initialization Failed"))
                }
            }
            mscEngine.triggerEvent(MscCommand.START_PREVIEW.code)
        }
    }
}
