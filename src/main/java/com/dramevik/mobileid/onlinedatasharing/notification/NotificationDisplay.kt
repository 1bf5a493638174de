package com.dramevik.mobileid.onlinedatasharing.notification

interface NotificationDisplay {
    suspend fun addNotificationToDisplay(notificationId: String)
    fun onNotificationDisplayed(notificationId: String)
}
