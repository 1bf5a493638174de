package com.dramevik.mobileid.accountlocked

import com.dramevik.mid.issuancerepository.CredentialsProvider
import com.dramevik.mid.sdk.events.EventType
import com.dramevik.mobileid.credentialslocked.CredentialsLockedService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Follows the account's state for the account locked and cancelled screens. While every credential is locked
 * (cancelled, not rendered or pending) the screen stays; once one is usable again, [CredentialsLockedService] takes
 * the app back to it. A cancellation or a render status change from the SDK triggers the same check.
 */
class AccountStateHandler(
    private val credentialsProvider: CredentialsProvider,
    private val credentialsLockedService: CredentialsLockedService,
) {

    private val scope = MainScope()

    fun onSdkEvent(event: EventType) {
        if (event is EventType.Cancellation || event is EventType.RenderStatusChange) {
            scope.launch { checkState() }
        }
    }

    suspend fun checkState() {
        if (!credentialsProvider.isAllCredentialsLocked()) {
            credentialsLockedService.handleCredentialsLockout()
        }
    }
}
