package com.dramevik.mid.unlock

import android.app.Activity

/**
 * The unlock feature is available when the app carries its unlock screen, the one a lockout opens.
 */
class AppUnlockFeatureStatus : UnlockFeatureStatus {
    override suspend fun isAvailable(): Boolean = try {
        Activity::class.java.isAssignableFrom(Class.forName(LockoutManager.UNLOCK_SCREEN))
    } catch (e: ClassNotFoundException) {
        false
    }
}
