package mid.sdk.api

import com.dramevik.mid.requests.model.Notification
import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.sdk.cache.CacheFactory
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory

/**
 * Applies Reinstate and Cancel notifications to the matching wallet credentials and tells the
 * dispatcher which credentials changed.
 */
internal class CredentialCacheService(
    private val wallet: InternalWallet,
    factory: CacheFactory,
    private val store: EventDispatcher
) : NotificationProcessor {

    private val loggerFactory: MidSdkLoggerFactory = LoggerFactoryHolder.createStatusLoggerFactory()
    private val log by loggerFactory

    //decides which notifications still need to be applied to their credentials
    private val cache = SdkUpdateChecker(factory = factory)

    /**
     * Returns the input unchanged; the chain runs only to update credentials. Each credential
     * keeps only its newest notification, so an older Cancel followed by a newer Reinstate only
     * reactivates it.
     */
    override suspend fun filter(notifications: Collection<Notification>): Collection<Notification> {
        //groups notifications by credential, keeping the most recent one for each
        notifications.asSequence()
            .filter(NotificationFilter)
            //filter: is it reinstate/cancel?
            .filter(ActionableNotificationFilter)
            //group notifications by midUid and resolve their credentials
            .groupNotificationsByCredential()
            //keep only most up to date
            .mapValues { it.value.maxByOrNull(Notification::created) }
            //remove null values
            .mapNotNull { entry -> entry.value?.let { entry.key to it } }
            .associate { it.first to it.second }
            //keep only known credentials whose notification still needs to be applied
            .filter { (record, notification) -> record != null && cache.needsUpdate(notification) }
            .apply {
                // Reinstate runs before cancel, but each credential holds a single notification,
                // so at most one of the two touches it.
                reinstateCredentials(this)
                cancelCredentials(this)
            }

        return notifications
    }

    private suspend fun reinstateCredentials(notificationMap: Map<CredentialRecord?, Notification>) {
        notificationMap.filter { it.value.type == Notification.Type.Reinstate }.keys.filterNotNull()
            .takeIf { it.isNotEmpty() } // check if there are credentials marked for reinstate before any operations
            ?.also {
                it.forEach { credential ->
                    log.debug("REINSTATE (Activate) credential: ${credential.id}")
                    // If activate throws, the credential is not marked updated and the exception
                    // propagates.
                    credential.lifecycle().activate()
                    //mark the cache as updated after updating the credential
                    cache.markUpdated(credential.id)
                }
                // Sent once per batch, after all credentials are updated, and only when the list
                // is non-empty.
                store.notifyCredentialsChanged(it)
            }
    }

    private suspend fun cancelCredentials(notificationMap: Map<CredentialRecord?, Notification>) {
        notificationMap.filter { it.value.type == Notification.Type.Cancel }.keys.filterNotNull()
            .takeIf { it.isNotEmpty() }
            ?.also {
                it.forEach { credential ->
                    log.debug("CANCEL credential: ${credential.id}")
                    credential.lifecycle().cancel()
                    cache.markUpdated(credential.id)
                }
                store.notifyCredentialsChanged(it)
            }
    }

    /**
     * A null midUid gives a null key, which is dropped later. When several groups map to the same
     * key, mapKeys keeps the last group.
     */
    private suspend fun Sequence<Notification>.groupNotificationsByCredential(): Map<CredentialRecord?, List<Notification>> {
        return this.groupBy { it.midUid }.mapKeys { entry ->
            entry.key?.let { midUid ->
                wallet.find(midUid)
            }
        }
    }
}
