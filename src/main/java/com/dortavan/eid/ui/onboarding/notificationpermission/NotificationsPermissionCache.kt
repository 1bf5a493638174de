/*
 * Records that the permission screen was handled by storing the current Instant as an ISO-8601
 * string; isHandled checks only that the key exists.
 */
package com.dortavan.eid.ui.onboarding.notificationpermission

import com.dramevik.android.commons.cache.Cache
import java.time.Instant

class NotificationsPermissionCache(
    private val cache: Cache,
) {

    fun set() {
        val now = Instant.now().toString()
        cache.set(NOTIFICATION_PERMISSIONS_KEY, now)
    }

    fun isHandled() =
        cache.get(NOTIFICATION_PERMISSIONS_KEY) != null

    companion object {
        const val NOTIFICATION_PERMISSIONS_KEY = "notificationPermissionsKey"
    }
}
