/*
 * Cancels the reading session in the background: execute launches a coroutine in runScope that
 * passes a fixed reason to the orchestrator.
 */
package com.dramevik.smartsdk.nfc.reader.domain.usecases

import com.dramevik.smartsdk.nfc.reader.domain.model.ScriptOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CancelDocumentReadingUseCase(private val orchestrator: ScriptOrchestrator, private val runScope: CoroutineScope) {
    private val reason = "Session canceled by user"

    /**
     * Returns at once without waiting for the cancel to finish.
     */
    fun execute() {
        runScope.launch {
            orchestrator.cancel(reason)
        }
    }
}
