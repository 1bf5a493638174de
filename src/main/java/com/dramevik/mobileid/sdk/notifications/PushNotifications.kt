/*
 * Contract for receiving a push token, processing a push's data and optional notification, and
 * clearing the token.
 */
package com.dramevik.mobileid.sdk.notifications

import com.google.firebase.messaging.RemoteMessage

interface PushNotifications {
    suspend fun tokenReceived(token: String)
    suspend fun pushReceived(data: Map<String, String>, notification: RemoteMessage.Notification?)
    suspend fun clearToken()
}
