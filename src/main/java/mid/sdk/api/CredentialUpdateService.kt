/*
 * Applies credential updates announced by notifications. filter keeps new or read notifications
 * that carry RequestData.Update and a non-empty midUid. It orders them with CreatedComparator,
 * groups them per midUid and passes each group whose credential the wallet holds to
 * processRecordNotifications. That method chooses an updater variant and applies the updates. Each
 * applied update first starts an UpdateClaimed system event through the retry trigger and then
 * reports the result to the event dispatcher. Errors are logged per group, so one failing
 * credential does not stop the others, while coroutine cancellation still propagates.
 */
package mid.sdk.api

import com.dramevik.mid.requests.model.Notification
import com.dramevik.mid.requests.model.RequestData
import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.internal.credentials.CredentialsHolder
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.internal.credentials.update.CredentialUpdater
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import com.dramevik.mobileid.systemevents.api.EnvironmentDataFactory
import com.dramevik.mobileid.systemevents.api.EventCredentialData
import com.dramevik.mobileid.systemevents.api.EventRetryTrigger
import com.dramevik.mobileid.systemevents.api.SystemEventData
import kotlin.coroutines.cancellation.CancellationException

internal class CredentialUpdateService(
    wallet: InternalWallet,
    private val credentialUpdater: CredentialUpdater,
    private val credentialWriter: EventDispatcher,
    private val eventRetryTrigger: EventRetryTrigger,
    environmentDataFactory: EnvironmentDataFactoryImpl,
) : NotificationProcessor {

    /**
     * The wallet is kept only through its CredentialsHolder view, which is used for nothing but
     * lookup by midUid.
     */
    private val credentialsHolder: CredentialsHolder = wallet
    private val environmentDataFactory: EnvironmentDataFactory = environmentDataFactory
    private val loggerFactory: MidSdkLoggerFactory = NotificationLoggerHolder.createNotificationsLogger()
    private val log by loggerFactory

    override suspend fun filter(notifications: Collection<Notification>): Collection<Notification> {
        log.debug { "" }
        // The chain runs only for its side effects. The method returns the input collection
        // itself, unfiltered.
        notifications
            .filter { it.isNew || it.isRead }
            .filter { it.data is RequestData.Update }
            .filter { it.midUid?.isNotEmpty() == true }
            .sortedWith(CreatedComparator<Notification>())
            .groupBy { it.midUid }
            .forEach { (uid, recordNotifications) ->
                // A credential that is not in the wallet skips only its own group
                val record = credentialsHolder.find(uid!!) ?: return@forEach
                processRecordNotifications(record, recordNotifications)
            }
        return notifications
    }

    private suspend fun processRecordNotifications(record: CredentialRecord, notifications: List<Notification>) {
        try {
            // Only the first notification's mtRequiredOnUpdate flag chooses the updater and the
            // mode for the whole group. Later notifications with a different flag are handled the
            // same way.
            val updateCall = if ((notifications.first().data as RequestData.Update).mtRequiredOnUpdate) {
                CredentialUpdateCall.ReflectiveCredentialUpdater(credentialUpdater)
            } else {
                CredentialUpdateCall.ReflectiveCredentialUpdaterAlt(credentialUpdater)
            }

            // Every update is applied in order, or only the newest one when it is newer than the record
            if ((notifications.first().data as RequestData.Update).mtRequiredOnUpdate) {
                notifications.forEach { processNotificationUpdate(it, updateCall, record) }
            } else {
                // groupBy keeps the sorted order, so last() is the final notification under
                // CreatedComparator. It is applied only when the record's lastUpdate is before its
                // created value.
                val processUpdate = notifications.last()
                val lastUpdate = record.lastUpdate()

                if (lastUpdate.before(processUpdate.created)) {
                    processNotificationUpdate(processUpdate, updateCall, record)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.e("Issuance update failed", e)
        }
    }

    private suspend fun processNotificationUpdate(
        notification: Notification,
        updateCall: CredentialUpdateCall,
        record: CredentialRecord,
    ) {
        // The cast holds because filter passed on only notifications whose data is
        // RequestData.Update.
        val signedAssertion = (notification.data as RequestData.Update).signedAssertion
        val updateResult = updateCall.update(record, signedAssertion)

        // This runs only after update has returned. If update throws, no event is sent, nothing is
        // dispatched, and the rest of the group is skipped.
        sendUpdateClaimedEvent(record)

        credentialWriter.notifyCredentialUpdated(record, updateResult)
    }

    private suspend fun sendUpdateClaimedEvent(record: CredentialRecord) {
        // The event carries fresh environment data plus the record id and the credential id read
        // from the record's signed tree.
        eventRetryTrigger.start(
            listOf(
                SystemEventData.UpdateClaimed(
                    environmentData = environmentDataFactory.create(),
                    credentialData = EventCredentialData(record.id, record.attributes().signedTree.credentialId()),
                )
            )
        )
    }
}
