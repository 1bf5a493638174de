/*
 * Acts on incoming notifications by deleting the wallet credentials named by delete notifications
 * and reporting each removal. New or read delete notifications are grouped by midUid, and each
 * group is matched to a stored credential. For each match, a revocation acknowledgement is built,
 * the credential is deleted, and the event is handed to the retry trigger. The deleted ids and
 * their friendly names then go to the status reporter in one call, and the input is returned
 * unchanged.
 */
package mid.sdk.api

import com.dramevik.mid.requests.model.Notification
import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.internal.credentials.DeleteCredential
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.systemevents.api.EnvironmentDataFactory
import com.dramevik.mobileid.systemevents.api.EventCredentialData
import com.dramevik.mobileid.systemevents.api.EventRetryTrigger
import com.dramevik.mobileid.systemevents.api.SystemEventData
import java.util.UUID

internal class CredentialSyncService(
    private val wallet: InternalWallet,
    private val deleter: DeleteCredential,
    private val statusReporter: EventDispatcher,
    private val retryTrigger: EventRetryTrigger,
    private val environmentFactory: EnvironmentDataFactory
): NotificationProcessor {
    private val log by LoggerFactoryHolder.createStatusLoggerFactory()

    override suspend fun filter(notifications: Collection<Notification>): Collection<Notification> {
        val newAndReadNotifications = notifications.filter { it.isNew || it.isRead }
        groupNotificationsByMidUid(
            newAndReadNotifications.filter { it.type == Notification.Type.Delete }.toCollection(ArrayList()))
            .also {
                // Ids and friendly names are collected before the loop below deletes any
                // credential.
                val affectedCredentialIds = it.associate { (credential, _) ->
                    credential.id to credential.friendlyNames() }

                it.onEach { recordWithCorrelation ->
                    // The revocation event is built while the credential still exists
                    val revocationEvents = buildDeviceRevocationEvent(recordWithCorrelation)
                    deleteCredential(recordWithCorrelation.record)
                    // The event is started only after delete returns, so if delete throws, that
                    // credential's event and all later groups are skipped.
                    retryTrigger.start(revocationEvents)
                }

                // No callback is made when no group matched a stored credential, for example when
                // every delete had an empty midUid.
                if(affectedCredentialIds.isNotEmpty()) {
                    statusReporter.notifyCredentialsDeleted(affectedCredentialIds)
                }
            }

        // The original collection is returned, delete notifications included, so this processor
        // acts on items but never removes them.
        return notifications
    }

    private suspend fun deleteCredential(credential: CredentialRecord) {
        log.info { "DELETE credential: ${credential.id}" }
        deleter.delete(credential)
    }

    private data class RecordWithCorrelation(
        val record: CredentialRecord,
        val correlationId: String
    )

    private suspend fun buildDeviceRevocationEvent(recordWithCorrelation: RecordWithCorrelation): List<SystemEventData.DeviceRevocationAcknowledged> {
        val credentialData = EventCredentialData(
            midUid = recordWithCorrelation.record.id,
            credentialId = recordWithCorrelation.record.attributes().signedTree.credentialId()
        )
        return listOf(
            SystemEventData.DeviceRevocationAcknowledged(
                environmentData = environmentFactory.create(),
                credentialData = credentialData,
                datagroupsRemoved = recordWithCorrelation.record.dataGroups().formats().toList(),
                correlationId = recordWithCorrelation.correlationId
            )
        )
    }

    /**
     * mutableMapOf keeps insertion order, so deletes for midUids A, B, A give two groups: A with
     * two notifications, then B with one.
     */
    private suspend fun groupNotificationsByMidUid(notifications: ArrayList<Notification>): List<RecordWithCorrelation> {
        val map: MutableMap<String?, MutableList<Notification>> = mutableMapOf()
        notifications.forEach { notification ->
            // verifies if the map has the key, if not set it calling the block
            val list = map.getOrPut(notification.midUid) { mutableListOf() }
            list.add(notification)
        }

        return map.mapNotNull { findCredentialForGroup(it) }
    }

    private suspend fun findCredentialForGroup(entry: Map.Entry<String?, List<Notification>>): RecordWithCorrelation? {
        val notificationMidUid = entry.key
        // The group for a null or empty midUid is dropped here, as is any midUid with no stored
        // credential.
        if (notificationMidUid.isNullOrEmpty()) return null
        val credentialRecord = wallet.find(notificationMidUid)
        if (credentialRecord == null) return null
        // Only the group's first notification supplies the correlationId, and a random UUID string
        // replaces it when it is null or empty.
        return RecordWithCorrelation(credentialRecord,
            entry.value.first().correlationId?.takeIf { it.isNotEmpty() } ?: UUID.randomUUID().toString())
    }


}
