package com.dramevik.mobileid.onlinedatasharing.notification

import androidx.lifecycle.MutableLiveData
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit

internal class NotificationData (
    private val notificationDisplay: NotificationDisplay
) {

    val toActivityLogEvent = MutableLiveData<LiveDataEvent<Unit>>()

    suspend fun addNotificationToHandle(id: String) {
        toActivityLogEvent.emit()
        notificationDisplay.addNotificationToDisplay(id)
    }
}
