package com.dramevik.mid.unlock

import android.content.Context
import com.dramevik.mobileid.common.listener.LifecycleListener
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.core.system.AndroidNavigator
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The unlock lockout singleton: it holds the app context, the shared encrypted cache, the app
 * lifecycle listener and the unlock feature status that [LockoutManagerFactory] resolves.
 * The app locks when the user comes back after more than the lockout duration without any
 * interaction, or when a screen asks for it; a lock opens the unlock screen.
 */
class LockoutManager(
    private val context: Context,
    private val cache: Cache,
    private val lifecycleListener: LifecycleListener,
    private val unlockFeatureStatus: UnlockFeatureStatus
) {

    /** Whether the app locks at all; off while every credential is locked or pending. */
    val enabled = AtomicBoolean(true)

    /** Whether the app is locked and waits for the unlock screen. */
    val locked = AtomicBoolean(false)

    /** Called on every user interaction: the inactivity period starts again. */
    fun resetLockoutTimer() {
        cache[LAST_INTERACTION_KEY] = System.currentTimeMillis().toString()
    }

    /**
     * Called when a screen starts: locks when the last interaction is older than the lockout
     * duration, then starts a new inactivity period.
     */
    fun updateLockout() {
        val lastInteraction = cache[LAST_INTERACTION_KEY]?.toLongOrNull()
        if (lastInteraction != null && System.currentTimeMillis() - lastInteraction >= lockoutDurationMillis()) {
            lock()
        }
        resetLockoutTimer()
    }

    /** [updateLockout] for screens that lock only while the lockout is enabled. */
    fun updateLockoutTimerIfSupported() {
        if (enabled.get()) updateLockout()
    }

    /** Locks now, when the unlock feature is available. */
    suspend fun lockoutIfApplicable() {
        if (unlockFeatureStatus.isAvailable()) lock()
    }

    /** The unlock dialog leads to the unlock screen once it is dismissed. */
    fun onUnlockDialogDismissed() {
        lock()
    }

    /** The authentication method last chosen for unlocking: [AUTH_METHOD_FACE] or [AUTH_METHOD_PIN]. */
    fun getAuthMethod(): Int = cache[AUTH_METHOD_KEY]?.toIntOrNull() ?: AUTH_METHOD_PIN

    private fun lockoutDurationMillis(): Long {
        val minutes = cache[LOCKOUT_DURATION_KEY]?.toLongOrNull() ?: DEFAULT_LOCKOUT_DURATION_MINUTES
        return TimeUnit.MINUTES.toMillis(minutes)
    }

    /** Only an enabled lockout locks, and only once until it is unlocked again. */
    private fun lock() {
        if (enabled.get() && locked.compareAndSet(false, true)) {
            AndroidNavigator(context).navigate(UNLOCK_SCREEN)
        }
    }

    companion object {
        const val AUTH_METHOD_PIN = 0
        const val AUTH_METHOD_FACE = 1
        const val LAST_INTERACTION_KEY = "lockout_last_interaction"
        const val LOCKOUT_DURATION_KEY = "LOCKOUT_DURATION"
        const val AUTH_METHOD_KEY = "lockout_auth_method"

        /** The first of the durations the settings offer (mid_wl_settings_array_lockout_timer_duration). */
        const val DEFAULT_LOCKOUT_DURATION_MINUTES = 1L

        internal const val UNLOCK_SCREEN = "com.dramevik.mid.unlock.app.AppUnlockActivity"
    }
}
