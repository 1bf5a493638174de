/*
 * Keeps a store of credential ids whose status is pending in step with the credentials. After
 * enrollment, each pending credential is marked. On a render-status change, the mark is set or
 * cleared to match the credential's current state. isAnyPresent reports whether any id is marked.
 */
package com.dramevik.mid

import com.dramevik.mid.issuancerepository.CredentialsProvider
import com.dramevik.mid.issuancerepository.isPendingStatus
import com.dramevik.mid.sdk.events.getRenderStatusDiff
import com.dramevik.mobileid.sdk.api.events.PackageDiff
import com.dramevik.mobileid.sdk.wallet.Credential
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PendingStatusService(
    private val pendingStatusStore: PendingStatusStore,
    private val credentialsProvider: CredentialsProvider,
) {

    suspend fun isAnyPresent(): Boolean = withContext(Dispatchers.IO) {
        pendingStatusStore.get().isNotEmpty()
    }

    suspend fun onEnrolledCredential(): List<Credential> = withContext(Dispatchers.IO) {
        // Returns the full credential list, not only the pending ones; credentials that are not
        // pending are never unmarked here.
        credentialsProvider.getCredentials().apply {
            forEach { credential ->
                if (credential.isPendingStatus()) {
                    pendingStatusStore.setPendingStatusFor(credential.id)
                }
            }
        }
    }

    /**
     * The function uses credential and packageDiff
     * to decide if the pending status should be set or removed for the renderStatus.
     */
    suspend fun onCredentialRenderStatusChange(credential: Credential, packageDiff: PackageDiff) {
        withContext(Dispatchers.Default) {
            // Diffs that leave the render status unchanged return early and do not touch the
            // store.
            packageDiff.attributes.getRenderStatusDiff() ?: return@withContext

            val credentialId = credential.id
            if (credential.isPendingStatus()) {
                pendingStatusStore.setPendingStatusFor(credentialId)
            } else {
                pendingStatusStore.removePendingStatusFor(credentialId)
            }
        }
    }

}
