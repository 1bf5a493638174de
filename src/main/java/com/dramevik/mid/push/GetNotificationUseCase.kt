package com.dramevik.mid.push

import com.dramevik.mid.push.notification.PushNotification
import com.dramevik.mobileid.common.sdk.AttributeProvider

/**
 * Maps a push payload to the notification shown for it: the payload's title and body, or the
 * app's fallback texts when the payload carries none.
 */
class GetNotificationUseCase(
    private val notificationBuilder: PushNotification.Builder,
    private val attributeProvider: AttributeProvider
) {

    operator fun invoke(data: Map<String, String>): PushNotification? {
        if (data.isEmpty()) return null
        val title = data[TITLE]?.takeIf { it.isNotBlank() }
            ?: attributeProvider.getString(TITLE_FALLBACK)
        val message = data[BODY]?.takeIf { it.isNotBlank() }
            ?: attributeProvider.getString(BODY_FALLBACK)
        return notificationBuilder.build(title, message, data)
    }

    companion object {
        const val TITLE = "title"
        const val BODY = "body"
        const val TITLE_FALLBACK = "notification_push_title_fail_back_up"
        const val BODY_FALLBACK = "notification_push_body_fail_back_up"
    }
}
