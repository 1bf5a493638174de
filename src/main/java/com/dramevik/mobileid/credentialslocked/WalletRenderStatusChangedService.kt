/*
 * Reacts to a credential's render status change by first calling the lock check, then announcing
 * the change with a snackbar.
 */
package com.dramevik.mobileid.credentialslocked

import com.dramevik.mid.issuancerepository.CredentialData
import com.dramevik.mid.issuancerepository.isDoNotRenderStatus
import com.dramevik.mid.issuancerepository.isPendingStatus

class WalletRenderStatusChangedService(
    private val credentialsLockedService: CredentialsLockedService,
    private val snackBarController: WalletCredentialsLockedSnackBarController
) {

    suspend fun handle(credential: CredentialData) {
        credentialsLockedService.lockOnLastCredentialLocked()
        // Do-not-render and pending are both reported as locked; any other status is announced as
        // reinstated.
        if (credential.isDoNotRenderStatus() || credential.isPendingStatus()) {
            snackBarController.showLockedCredential(credential)
        } else {
            snackBarController.showReinstatedSnackBar(credential)
        }
    }

}
