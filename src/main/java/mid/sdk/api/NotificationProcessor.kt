package mid.sdk.api

import com.dramevik.mid.requests.model.Notification

interface NotificationProcessor {

    /**
     * Converts collection of Notification to filtered Collection of Notifications
     * @param notifications collection of notifications
     */
    suspend fun filter(notifications: Collection<Notification>): Collection<Notification>
}
