package com.dramevik.mobileid.common.notification

import androidx.annotation.StringRes

/**
 * A short message that the app posts to the user through [Notifier].
 */
interface UserNotification {
    @get:StringRes
    val message: Int
}
