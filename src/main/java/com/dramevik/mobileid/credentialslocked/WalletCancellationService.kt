package com.dramevik.mobileid.credentialslocked

import com.dramevik.mid.issuancerepository.CredentialData
import com.dramevik.mobileid.sdk.wallet.Credential

class WalletCancellationService(
    private val credentialsLockedService: CredentialsLockedService,
    private val snackBarController: WalletCredentialsLockedSnackBarController,
) {

    suspend fun handle(credentials: List<CredentialData>) {
        credentialsLockedService.lockOnLastCredentialLocked()
        credentials.forEach { credential -> handleCancellationEvent(credential) }
    }

    private suspend fun handleCancellationEvent(credential: CredentialData) {
        if (credential.status == Credential.Status.CANCELLED) {
            snackBarController.showLockedCredential(credential)
        } else {
            snackBarController.showReinstatedSnackBar(credential)
        }
    }
}
