package mid.sdk.api

import com.dramevik.mid.requests.model.Notification
import com.dramevik.mobileid.sdk.notifications.Notifications

internal object LifecycleNotificationsInitializer : (MutableSet<Notification.Type>) -> Unit {
    override fun invoke(notificationTypes: MutableSet<Notification.Type>) {
        notificationTypes.addAll(Notifications.Type.LIFECYCLE.toNotificationTypes())
    }
}
