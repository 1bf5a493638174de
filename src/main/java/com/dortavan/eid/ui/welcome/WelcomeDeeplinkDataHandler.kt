/*
 * Copies launch data from an Intent into shared holders. The Intent's data URI is URL-decoded and
 * saved to DeeplinkData, and the "id" string extra goes to InboxNotificationData. handle runs both
 * steps on the IO dispatcher, deep link first, and skips each one when its value is absent.
 */
package com.dortavan.eid.ui.welcome

import android.content.Intent
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.DeeplinkData
import com.dramevik.mobileid.ui.inbox.InboxNotificationData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL
import java.net.URLDecoder

class WelcomeDeeplinkDataHandler(
    private val deeplinkData: DeeplinkData,
    private val inboxNotificationData: InboxNotificationData,
) {
    private val log by LoggerFactory()
    suspend fun handle(intent: Intent) = withContext(Dispatchers.IO) {
        loadDeepLinkData(intent)
        loadPushNotificationId(intent)
    }

    private fun loadPushNotificationId(intent: Intent) {
        intent.getStringExtra(NOTIFICATION_ID)?.let { inboxNotificationData.setNewNotificationId(it) }
    }

    private fun loadDeepLinkData(intent: Intent) {
        intent.data?.let {
            // The logged value is the raw URI, before decoding.
            log.d("Save deeplink: $it")
            deeplinkData.save(it.toString().decodeUrl())
        }
    }

    /**
     * Percent-escapes are decoded with UTF-8 and the result is parsed as java.net.URL. That
     * constructor throws MalformedURLException for an unknown scheme, which ends handle before the
     * notification id is stored.
     */
    private fun String.decodeUrl(): URL = URL(URLDecoder.decode(this, Charsets.UTF_8.name()))

    companion object {
        private const val NOTIFICATION_ID = "id"
    }
}
