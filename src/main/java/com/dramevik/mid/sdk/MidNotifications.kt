/*
 * Gives callers suspending access to a Notifications instance that implementers provide.
 */
package com.dramevik.mid.sdk

import com.dramevik.mobileid.sdk.notifications.Notifications

interface MidNotifications {
    suspend fun notifications(): Notifications
}
