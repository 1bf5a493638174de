/*
 * Expands a public notification category into the set of request-model notification types it
 * covers.
 */
package mid.sdk.api

import com.dramevik.mid.requests.model.Notification
import com.dramevik.mobileid.sdk.notifications.Notifications

internal fun Notifications.Type.toNotificationTypes(): Set<Notification.Type> {
    // REQUESTS yields two types, and LIFECYCLE and MESSAGES yield four each. CUSTOM yields a
    // single Custom type that carries this category's origin.
    return when (this) {
        is Notifications.Type.REQUESTS ->
            setOf(Notification.Type.Claims, Notification.Type.Ciba)

        is Notifications.Type.LIFECYCLE -> setOf(
            Notification.Type.Update,
            Notification.Type.Cancel,
            Notification.Type.Reinstate,
            Notification.Type.Delete
        )

        is Notifications.Type.MESSAGES -> setOf(
            Notification.Type.DeviceRemoved,
            Notification.Type.Info,
            Notification.Type.Unknown,
            Notification.Type.Register
        )

        is Notifications.Type.CUSTOM ->
            setOf(Notification.Type.Custom(origin))
    }
}
