/*
 * Starts a reading session and routes each output that the orchestrator's flow emits to one of
 * three caller callbacks. execute collects the flow in runScope, and for each item it switches
 * into callbackScope's context, so the callbacks run there while collection stays in runScope.
 * onValueEmitted maps domain outcomes to callbacks, using toFailure and progressToInt to convert
 * failures and progress.
 */
package com.dramevik.smartsdk.nfc.reader.domain.usecases

import com.dramevik.smartsdk.nfc.reader.api.result.Failure
import com.dramevik.smartsdk.nfc.reader.api.util.progressToInt
import com.dramevik.smartsdk.nfc.reader.api.util.toFailure
import com.dramevik.smartsdk.nfc.reader.domain.entities.DocumentReadingOutput
import com.dramevik.smartsdk.nfc.reader.domain.entities.Progress
import com.dramevik.smartsdk.nfc.reader.domain.entities.Success
import com.dramevik.smartsdk.nfc.reader.domain.model.ScriptOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class StartDocumentReadingUseCase(private val orchestrator: ScriptOrchestrator, private val runScope: CoroutineScope, private val callbackScope: CoroutineScope) {
    fun execute(sessionId: String, onFailure: (Failure) -> Unit, onSuccess: () -> Unit, onProgress: (Int) -> Unit) {
        // Returns immediately; launchIn starts collection as a job in runScope and does not keep
        // it, so cancelling runScope stops it.
        orchestrator.run(sessionId)
            .onEach { documentReadingOutput ->
                withContext(callbackScope.coroutineContext) {
                    onValueEmitted(documentReadingOutput, onFailure, onSuccess, onProgress)
                }
            }
            .launchIn(runScope)
    }

    private fun onValueEmitted(
        value: DocumentReadingOutput?,
        onFailure: (Failure) -> Unit,
        onSuccess: () -> Unit,
        onProgress: (Int) -> Unit
    ) {
        // The fully qualified Failure is the domain type, not the imported api Failure that
        // onFailure receives; null and any other output are ignored.
        when(value) {
            is Success -> onSuccess()
            is com.dramevik.smartsdk.nfc.reader.domain.entities.Failure -> onFailure(toFailure(value))
            is Progress -> onProgress(progressToInt(value))
            else -> {}
        }
    }
}
