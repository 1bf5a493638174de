/*
 * Tracks one analytics transaction per unlock attempt. observeScreenState starts a new transaction
 * whenever a non-loading screen state arrives, mapping page 0 to PIN and page 1 to FACE. Any new
 * non-loading state starts a fresh transaction, even if the page is unchanged. onSuccess and
 * onFailure report to the latest transaction and do nothing if none has started.
 */
package com.dramevik.mid.unlock.app

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.unlock.UnlockError
import com.dramevik.mid.unlock.UnlockSuccess
import com.dramevik.mobileid.analytics.BioSdkResultEventSender
import com.dramevik.mobileid.analytics.events.UnlockEvent
import com.dramevik.mobileid.common.log.LoggerFactory
import kotlinx.coroutines.flow.StateFlow

class UnlockAppEvent(
    val unlockEvent: UnlockEvent,
    val bioSdkResultEventSender: BioSdkResultEventSender
) {
    private val log: Logger by LoggerFactory()
    /**
     * Replaced, not closed, on each onStart; null until the first start.
     */
    private var unlockEventTransaction: UnlockEventTransaction? = null

    suspend fun observeScreenState(state: StateFlow<UnlockScreenState>) {
        log.d("observeScreenState")
        state.collect { screenState ->
            if (!screenState.loading) {
                val type: UnlockType = when (screenState.currentPage) {
                    0 -> UnlockType.PIN
                    1 -> UnlockType.FACE
                    else -> throw Exception("Unsupported unlock type")
                }
                onStart(type)
            }
        }
    }

    fun onStart(unlockType: UnlockType) {
        log.d("onStart: $unlockType")
        unlockEventTransaction = UnlockEventTransaction(unlockType, unlockEvent, bioSdkResultEventSender)
    }

    fun onSuccess(unlockSuccess: UnlockSuccess) {
        log.d("onSuccess: $unlockSuccess")
        unlockEventTransaction?.success(unlockSuccess)
    }

    fun onFailure(unlockError: UnlockError) {
        log.d("onFailure: $unlockError")
        unlockEventTransaction?.failure(unlockError)
    }
}
