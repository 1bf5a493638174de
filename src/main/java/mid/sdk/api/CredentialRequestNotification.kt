/*
 * Wraps a claims request notification so the wallet can read its data, list the credential types
 * it asks for, and accept or decline it. Accepting runs authorization, then the notification
 * handler with the credential's record, and approves only if the handler succeeds. Declining also
 * goes through the handler. Any handler failure leaves the notification marked READ.
 */
package mid.sdk.api

import androidx.fragment.app.FragmentActivity
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mid.requests.model.Notification.Status
import com.dramevik.mid.requests.model.RequestData
import com.dramevik.mid.requests.service.Requests
import com.dramevik.mobileid.sdk.api.RequestPinViewFragment
import com.dramevik.mobileid.sdk.notifications.ClientMetadataFactory
import com.dramevik.mobileid.sdk.notifications.NotificationActionNotAllowedException
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.sdk.wallet.Credential
import com.dramevik.mobileid.sdk.wallet.CredentialType
import mid.sdk.api.ClaimsRequestMapper.requireClaims

class CredentialRequestNotification internal constructor(
        requests: Requests,
        notification: Notification,
        private val authorizer: Authorizer,
        private val handler: NotificationHandler
) : BaseRequestNotification(requests, notification), Notifications.Acceptable {

    // Forces initialization of the logger holder before the logger delegate is created
    init {
        NotificationLoggerHolder
    }

    /**
     * Declared after the init block because init blocks and property initializers run in source
     * order, so the holder is initialized before this delegate is created.
     */
    private val logger by LoggerFactories.createLoggerFactory()

    override val data: Notifications.Data
        get() {
            logger.trace("get")
            val claimsRequest = notification.requireClaims()

            // Rebuilt on each read from the claims, with a flag that is true only when the
            // notification's data is the CIBA kind.
            return Notifications.Data.RequestData(
                    claimsRequest.requestedClaimNames(),
                    notification.data is RequestData.CIBA,
                    ClientMetadataFactory.create(notification.requireClaims())
            )
        }

    override suspend fun credentialTypes(): Set<CredentialType> {
        logger.trace("Load credential types for request [id=${notification.id}]")

        val claimsRequest = notification.requireClaims()
        // Each entry keeps only jurisdiction and document type, and toSet merges entries that
        // compare equal, so two claims of the same type can yield one element.
        return claimsRequest.credentialTypes().map {
            CredentialType(
                    jurisdictionId = it.jurisdictionId,
                    documentType = it.documentType
            )
        }.toSet()
    }

    override suspend fun accept(activity: FragmentActivity, handler: RequestPinViewFragment, credential: Credential) {
        // Checked first, so a cancelled credential never reaches the authorizer or the handler.
        if (assertCirForAcceptance(credential)) {
            throw NotificationActionNotAllowedException()
        }

        logger.trace("Accept request [id=${notification.id}] with credential [id=${credential.id}]")
        // If authorization throws, no record is loaded and the status stays unchanged.
        authorizer.authorize(activity, handler, credential, notification)

        val credentialRecord = CredentialRecordAccess.getCredentialRecord(credential)

        // Only the handler call is guarded; after onSuccess or onFailure runs, getOrThrow rethrows
        // any handler exception to the caller.
        runCatching {
            this.handler.handleCredentialNotification(
                    credentialRecord,
                    notification,
                    ActivityPinCallback(activity)
            )
        }.onSuccess {
            approve(credentialRecord.id, credentialRecord.documentType().value)
        }.onFailure {
            changeStatus(Status.READ)
        }.getOrThrow()
    }

    override suspend fun decline() {
        logger.trace("Decline request [id=${notification.id}]")

        // The result is never unwrapped here, so a handler failure does not reach the caller, and
        // the notification ends up READ instead of DENIED.
        runCatching {
            handler.handleNotification(notification)
        }.onSuccess {
            changeStatus(Status.DENIED)
        }.onFailure {
            changeStatus(Status.READ)
        }

    }

    // A cancelled credential may not accept a request (NotificationActionNotAllowedException).
    private suspend fun assertCirForAcceptance(credential: Credential): Boolean =
        credential.status() == Credential.Status.CANCELLED
}
