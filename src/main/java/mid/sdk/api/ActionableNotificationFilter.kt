/*
 * Predicate that accepts a notification only when its type is Reinstate or Cancel; every other
 * type is rejected.
 */
package mid.sdk.api

import com.dramevik.mid.requests.model.Notification

internal object ActionableNotificationFilter : (Notification) -> Boolean {
    private val actionableNotificationsTypes = listOf(Notification.Type.Reinstate, Notification.Type.Cancel)

    override fun invoke(notification: Notification): Boolean =
        notification.type in actionableNotificationsTypes
}
