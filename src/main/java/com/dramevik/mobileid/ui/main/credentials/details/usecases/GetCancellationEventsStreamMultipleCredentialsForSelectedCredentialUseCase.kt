package com.dramevik.mobileid.ui.main.credentials.details.usecases

import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mid.sdk.events.CredentialDataEventType
import com.dramevik.mid.sdk.events.cancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

class GetCancellationEventsStreamMultipleCredentialsForSelectedCredentialUseCase(
    private val credentialsAdapter: CredentialsAdapter
) {

    /**
     * Created once per use case instance and shared by every Flow returned from invoke.
     */
    private val cancelledCredentialEvents =
        credentialsAdapter.events.cancellation


    /**
     * Returns a Flow of [CredentialDataEventType.Cancellation] events for the selected credential.
     *
     * An event is passed on only while the adapter holds multiple credentials and the event
     * contains the selected credential in a cancelled state.
     * @param selectedCredentialId The ID of the selected credential for which cancellation
     * events are to be retrieved.
     * @return A Flow of [CredentialDataEventType.Cancellation] events.
     */
    operator fun invoke(
        selectedCredentialId: String
    ): Flow<CredentialDataEventType.Cancellation> {
        // The multiple-credentials check runs per event, so events are dropped while the adapter
        // holds a single credential even if they would match later.
        return cancelledCredentialEvents
            .filter { credentialsAdapter.isMultipleCredentials() }
            .filter { credentialDataEventData ->
                credentialDataEventData.credentials
                    .any { credentialData ->
                        credentialData.id == selectedCredentialId && credentialData.isCancelled
                    }
            }

    }

}
