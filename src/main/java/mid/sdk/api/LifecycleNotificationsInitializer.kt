package mid.sdk.api

import com.dramevik.mobileid.sdk.notifications.Notifications

internal object LifecycleNotificationsInitializer : (MutableSet<NotificationType>) -> Unit {
    override fun invoke(notificationTypes: MutableSet<NotificationType>) {
        notificationTypes.addAll(NotificationTypeMapper.toNotificationTypes(Notifications.Type.LIFECYCLE))
    }
}
