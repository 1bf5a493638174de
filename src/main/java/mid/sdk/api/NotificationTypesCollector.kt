/*
 * Turns the configured notification filters into concrete Notification.Type values and adds them
 * to a set the caller supplies. When no filter types are configured, Message, Request and
 * Lifecycle filters are used as defaults. Each filter kind then expands into its own group of
 * types.
 */
package mid.sdk.api

import com.dramevik.mid.requests.model.Notification
import com.dramevik.mobileid.sdk.notifications.Notifications

internal class NotificationTypesCollector(
    private val notificationsImpl: NotificationsImpl,
    private val filters: Notifications.Filters,
) : (MutableSet<com.dramevik.mid.requests.model.Notification.Type>) -> Unit {
    override fun invoke(outCollection: MutableSet<com.dramevik.mid.requests.model.Notification.Type>) {
        // Without explicit filters every default filter type is used
        val filters = filters.types.ifEmpty {
            listOf(
                Notifications.FilterType.Message,
                Notifications.FilterType.Request(),
                Notifications.FilterType.Lifecycle()
            )
        }

        // Each filter yields its own collection and flatMap joins them into one list. Overlapping
        // types collapse only when they are added to the set. A Lifecycle filter keeps only the
        // lifecycle types whose name matches one of its subTypes.
        val smeConfigTypes = filters.flatMap { filters ->
            when (filters) {
                is Notifications.FilterType.Custom -> filters.types.map { Notification.Type.Custom(it) }
                    .toSet()

                is Notifications.FilterType.Lifecycle ->
                    Notifications.Type.LIFECYCLE.toNotificationTypes()
                        .filter { notificationTypes -> filters.subTypes.any { it.name == notificationTypes.name } }
                        .toSet()

                is Notifications.FilterType.Message ->
                    Notifications.Type.MESSAGES.toNotificationTypes()

                is Notifications.FilterType.Request -> when (filters.outOfBound) {
                    // outOfBound true narrows a Request filter to Ciba alone, false narrows it to
                    // Claims alone, and null keeps every request type.
                    true -> setOf(Notification.Type.Ciba)
                    false -> setOf(Notification.Type.Claims)
                    null -> Notifications.Type.REQUESTS.toNotificationTypes()
                }

            }
        }
        // Only adds types: entries already in outCollection are kept.
        outCollection.addAll(smeConfigTypes)
    }
}
