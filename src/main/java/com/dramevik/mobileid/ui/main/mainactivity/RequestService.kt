/*
 * Fetches pending notifications for the main screen. On the IO dispatcher it builds a filter, asks
 * the injected notifications source for matching notifications and returns them as a list.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.MidNotifications
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.sdk.notifications.Page
import com.dramevik.mobileid.sdk.notifications.UnableToFetchNotificationsException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestService(
    private val mobileIDNotifications: MidNotifications
) {

    private val log: Logger by com.dramevik.mobileid.common.log.LoggerFactory()

    suspend fun getPendingRequests(): List<Notifications.Notification> {
        return withContext(Dispatchers.IO) {
            try {
                // Only the first page, sized by PAGE_SIZE, is requested, and only notifications in
                // status NEW pass the filter. No further pages are fetched.
                val filter = Notifications.Filters(Page.first(PAGE_SIZE), setOf(Notifications.Status.NEW))
                val notifications = mobileIDNotifications.notifications()
                notifications.fetch(filter).toList()
            } catch (e: UnableToFetchNotificationsException) {
                log.e("There is problem with get notifications", e)
                listOf()
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 100
    }
}
