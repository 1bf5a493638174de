/*
 * Persists whether the activity log is enabled, as one of two string markers stored under a single
 * cache key.
 */
package com.dramevik.mobileid.activitylog.settings

import com.dramevik.android.commons.cache.Cache

class ActivityLogSettingsStore(private val cache: Cache) {

    fun enable() {
        cache.set(ACTIVITY_LOG_ENABLED_KEY, ACTIVITY_LOG_ENABLED_VALUE)
    }

    fun disable() {
        cache.set(ACTIVITY_LOG_ENABLED_KEY, ACTIVITY_LOG_DISABLED_VALUE)
    }

    /**
     * An absent key counts as enabled, so logging is on by default. Any stored value other than
     * the enabled marker gives false, and with an unrecognised value isEnabled and isDisabled are
     * both false.
     */
    fun isEnabled(): Boolean {
        return cache.get(ACTIVITY_LOG_ENABLED_KEY) == ACTIVITY_LOG_ENABLED_VALUE ||
            cache.get(ACTIVITY_LOG_ENABLED_KEY) == null
    }

    fun isDisabled(): Boolean {
        return cache.get(ACTIVITY_LOG_ENABLED_KEY) == ACTIVITY_LOG_DISABLED_VALUE
    }

    companion object {
        const val ACTIVITY_LOG_ENABLED_KEY = "activityLogIsEnabled"
        const val ACTIVITY_LOG_ENABLED_VALUE = "activity_log_enabled"
        const val ACTIVITY_LOG_DISABLED_VALUE = "activity_log_disabled"
    }
}
