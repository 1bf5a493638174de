package com.dramevik.mobileid.onlinedatasharing.notification

internal object HandledNotificationsRepository {
    private val handledNotifications = mutableListOf<String>()
    fun handled(id: String) {
        handledNotifications.add(id)
    }
    fun isHandled(id: String) = id in handledNotifications
}
