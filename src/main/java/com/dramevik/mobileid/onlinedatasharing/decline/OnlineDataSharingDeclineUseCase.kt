package com.dramevik.mobileid.onlinedatasharing.decline

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.sdk.notifications.Notifications

/**
 * Declines an online data sharing request: onSuccess runs once the decline is done, onFailure when
 * it fails or the notification cannot be declined.
 */
class OnlineDataSharingDeclineUseCase {
    private val log: Logger by LoggerFactory()

    suspend operator fun invoke(
        notification: Notifications.Notification,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        try {
            (notification as Notifications.Acceptable).decline()
            onSuccess()
        } catch (e: Exception) {
            log.e("decline", e)
            onFailure()
        }
    }
}
