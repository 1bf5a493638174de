/*
 * Tracks, per session, when the SDK last updated and compares that time to a notification's
 * creation time.
 */
package mid.sdk.api

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mobileid.sdk.cache.CacheFactory
import java.util.Date

internal class SdkUpdateChecker(factory: CacheFactory) {
    private val log: Logger by LoggerHolder.createDefaultLogger()
    private val updateCache = factory.create("sdk_update_cache")

    fun markUpdated(session: String) {
        // The time is stored as epoch milliseconds in text and parsed back in needsUpdate.
        updateCache[session] = Date().time.toString()
    }

    fun needsUpdate(notification: Notification): Boolean {
        return notification.midUid?.let { session ->
            val date = updateCache[session]?.let { Date(it.toLong()) }
            // A session with no stored time gives true and a notification without midUid gives
            // false; for example, stored 1000 ms and created 2000 ms gives true.
            val result = date?.before(notification.created) ?: true

            log.v("Should update: $result")
            result
        } ?: false
    }
}
