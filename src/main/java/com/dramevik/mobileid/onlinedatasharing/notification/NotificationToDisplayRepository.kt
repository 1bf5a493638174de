package com.dramevik.mobileid.onlinedatasharing.notification

class NotificationToDisplayRepository {
    private val notificationsToBeDisplayed: MutableList<String> = mutableListOf()

    fun get(): List<String> = notificationsToBeDisplayed.toList()

    fun addFirst(notificationId: String) {
        notificationsToBeDisplayed.add(0, notificationId)
    }

    fun addAll(notificationIds: List<String>) {
        notificationsToBeDisplayed.addAll(notificationIds)
    }

    fun remove(notificationId: String) {
        val notificationList: List<String> = listOf(notificationId)
        notificationsToBeDisplayed.removeAll(notificationList)
    }

    fun isEmpty(): Boolean = notificationsToBeDisplayed.isEmpty()
}
