package mid.sdk.api

import com.dramevik.mid.requests.model.ClaimsRequestData
import com.dramevik.mid.requests.model.CustomMessageHolder
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mid.requests.model.RequestData
import com.dramevik.mid.requests.service.Requests
import com.dramevik.mobileid.sdk.notifications.Authentication
import com.dramevik.mobileid.sdk.notifications.ClientMetadataFactory
import com.dramevik.mobileid.sdk.notifications.NotificationActionNotSupportedException
import com.dramevik.mobileid.sdk.notifications.NotificationEmptyCredentialException
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.sdk.notifications.StatusNotSupportedException
import java.util.Date

/**
 * Public class to manage individual base request notifications
 *
 * Changing the status of the notification can only be done through the changeStatus method
 *
 * @param requests to perform actions on a notification
 * @param notification a Notification
 */
open class BaseRequestNotification constructor(
    private val requests: Requests,
    internal var notification: Notification
) : Notifications.Notification {

    private val loggerFactory = NotificationLoggerHolder.createNotificationsLogger()
    private val log by loggerFactory

    fun getNotification() = notification

    /**
     * Acknowledge
     * Only possible if the notification is new, it moves the notification to read
     * Once in read state, it can not be moved back to new
     */
    final override suspend fun acknowledge() {
        if (status != Notifications.Status.NEW) {
            throw NotificationActionNotSupportedException()
        }
        changeStatus(Notification.Status.READ)
    }

    /**
     * Amr
     * @return array with amr's methods (empty by default)
     */
    final override fun amrs(): Array<Authentication.Method> {
        return (notification.data as? ClaimsRequestData)
            ?.amr
            ?.map { Authentication.Method.from(it) }
            ?.toTypedArray()
            ?: arrayOf()
    }

    /** Delete
     * It does not delete the notification, in fact it just changes to deleted state
     */
    final override suspend fun delete() {
        changeStatus(Notification.Status.DELETED)
    }

    final override val body: String?
        get() = notification.body

    final override val created: Date
        get() = notification.created

    final override val credentialId: String?
        get() = notification.midUid

    final override val customMessage: String?
        get() = (notification.data as? CustomMessageHolder)?.customMessage

    override val data: Notifications.Data
        get() {
            return when (type) {
                is Notifications.Type.LIFECYCLE -> {
                    val credentialId = notification.midUid
                    if (credentialId.isNullOrEmpty()) {
                        throw NotificationEmptyCredentialException()
                    }
                    Notifications.LifecycleSubType.values().first { it.name == notification.type.name }
                        .let { Notifications.Data.LifecycleEventData(it, credentialId) }
                }
                is Notifications.Type.CUSTOM ->
                    (notification.data as RequestData.Custom).metadata.let { Notifications.Data.CustomData(it) }
                else -> (notification.data as? ClaimsRequestData)
                    .let { Notifications.Data.SimpleData(ClientMetadataFactory.create(it)) }
            }
        }

    final override val documentType: String?
        get() = notification.documentType

    final override val expirationDate: Date?
        get() = notification.expirationDate

    final override val id: String
        get() = notification.id

    final override val loa: Int
        get() = notification.loa

    /**
     * @see Notifications.Status
     */
    final override val status: Notifications.Status
        get() {
            val status = notification.status
            return when (status) {
                Notification.Status.NEW -> Notifications.Status.NEW
                Notification.Status.READ -> Notifications.Status.READ
                Notification.Status.APPROVED -> Notifications.Status.APPROVED
                Notification.Status.DENIED -> Notifications.Status.DENIED
                Notification.Status.EXPIRED -> Notifications.Status.EXPIRED
                Notification.Status.COMPLETED -> Notifications.Status.COMPLETED
                Notification.Status.DELETED -> throw StatusNotSupportedException(status.name)
            }
        }

    final override val title: String
        get() = notification.title

    final override val type: Notifications.Type
        get() {
            val type = notification.type
            return Notifications.Type.REQUESTS.let { sdkType ->
                if (sdkType.toNotificationTypes().contains(type))
                    return@let sdkType
                return@let Notifications.Type.LIFECYCLE.let { sdkType ->
                    if (sdkType.toNotificationTypes().contains(type))
                        return@let sdkType
                    return@let Notifications.Type.MESSAGES.let { sdkType ->
                        if (sdkType.toNotificationTypes().contains(type))
                            return@let sdkType
                        return@let (type as Notification.Type.Custom)
                            .let { Notifications.Type.CUSTOM(it.origin) }
                    }
                }
            }
        }

    final override val updated: Date
        get() = notification.updated

    /**
     * Change Status
     * It does not change status locally when it is called, the notification is replaced by the result of the update
     *
     * @param status to change to
     */
    protected suspend fun changeStatus(status: Notification.Status) {
        log.i { "Changing notification (id = $id) status [${this.status.name} -> ${status.name}]" }
        notification = requests.update(notification, status)
    }

    /**
     * Approve
     *
     * For documentType (mandatory) and optional credentialId, approve implies responds to a notification
     *
     * @param credentialId
     * @param documentType
     *
     * It does not change status locally when it is called, the notification is replaced by the result of the approval
     */
    suspend fun approve(credentialId: String? = null, documentType: String) {
        log.i { "Approving notification (documentType= $documentType)" }
        notification = requests.approve(notification, credentialId, documentType)
    }


}
