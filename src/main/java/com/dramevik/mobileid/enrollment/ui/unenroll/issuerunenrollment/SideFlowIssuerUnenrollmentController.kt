/*
 * Listens for credential-deletion events and finishes the current flow when a deleted batch
 * includes the credential this flow shows.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment

import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mid.sdk.events.credentialDeleted
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import kotlinx.coroutines.flow.filter

class SideFlowIssuerUnenrollmentController(
    private val credentialAdapter: CredentialsAdapter
) : Navigator by DefaultNavigator() {

    /**
     * collect does not return while the event flow stays open. This call therefore suspends until
     * that flow completes or the calling coroutine is cancelled.
     */
    suspend fun handle(currentCredentialId: String) {
        credentialAdapter.events
            .credentialDeleted
            .filter { deletion ->
                deletion.credentials.any { deletedCredential ->
                    deletedCredential.credentialId == currentCredentialId
                }
            }
            .collect {
                // Each matching batch sends FinishFlow again.
                navigate(NavigationCommand.FinishFlow)
            }
    }
}
