/*
 * Converts each stored credential into a device-revocation-acknowledged system event, clears the
 * wallet's credentials and metadata, and hands the events to the retry trigger.
 */
package mid.sdk.api

import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.issuance.merkletree.TreeBasedAttributes
import com.dramevik.mobileid.systemevents.api.EventCredentialData
import com.dramevik.mobileid.systemevents.api.EventRetryTrigger
import com.dramevik.mobileid.systemevents.api.SystemEventData

/**
 * Revocation event collector is responsible to collect revocation event
 * credentials and interact with system event retry
 *
 * @see [EventRetryTrigger]
 * @see [InternalWallet]
 */
class RevocationEventCollector internal constructor(
    private val wallet: InternalWallet,
    private val retryTrigger: EventRetryTrigger,
    private val environmentFactory: EnvironmentDataFactoryImpl
) {
    /**
     * Events are collected first, reading each credential's ids and formats, and only then are
     * credentials and metadata cleared and the trigger started; with no credentials the trigger
     * starts with an empty list.
     */
    suspend fun collectRevocationEvents() {
        val events = mutableListOf<SystemEventData>()

        wallet.findCredentials().forEach { credential ->
            events.add(
                SystemEventData.PublicDeviceRevocationAcknowledged(
                    environmentFactory.create(),
                    EventCredentialData(
                        credential.id,
                        credential.getCredentialId()
                    ),
                    credential.getCredentialFormats()
                )
            )
        }

        wallet.clearCredentials()
        wallet.clearMetadata()
        retryTrigger.start(events)
    }

    private suspend fun CredentialRecord.getCredentialId(): String {
        val attributes = attributes()
        // The cast throws ClassCastException unless the attributes are TreeBasedAttributes, and
        // the id is read from their signed tree.
        return (attributes as TreeBasedAttributes).signedTree.credentialId()
    }

    private suspend fun CredentialRecord.getCredentialFormats(): List<String> {
        // Formats of the credential's data groups, copied into a list.
        return dataGroups().formats().toList()
    }
}
