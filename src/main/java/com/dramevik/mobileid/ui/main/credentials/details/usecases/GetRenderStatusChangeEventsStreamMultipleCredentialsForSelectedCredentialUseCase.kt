package com.dramevik.mobileid.ui.main.credentials.details.usecases

import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mid.issuancerepository.isDoNotRenderStatus
import com.dramevik.mid.issuancerepository.isPendingStatus
import com.dramevik.mid.sdk.events.CredentialDataEventType
import com.dramevik.mid.sdk.events.renderStatusUpdated

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/**
 * Provides a stream of render status change events for the given credential id,
 * passed on only while multiple credentials are present.
 */
internal class GetRenderStatusChangeEventsStreamMultipleCredentialsForSelectedCredentialUseCase(
    private val credentialsAdapter: CredentialsAdapter
) {

    private val renderStatusCredentialEvents: Flow<CredentialDataEventType.RenderStatusChange> =
        credentialsAdapter.events
            .renderStatusUpdated

    /**
     * The multiple-credentials check runs per event, so events are dropped whenever that mode is
     * off at emission time, even if it was on when collection began.
     */
    operator fun invoke(selectedCredentialId: String) =
        renderStatusCredentialEvents
            .filter {
                // Only react to events when multiple credential mode is active.
                credentialsAdapter.isMultipleCredentials()
            }
            .filter {
                // Only pass events of the selected credential whose status is "do not render" or pending.
                it.credential.id == selectedCredentialId &&
                    (it.credential.isDoNotRenderStatus() || it.credential.isPendingStatus())
            }
}
