/*
 * Observes a lifecycle and may cancel a registration transaction left in progress while the app
 * was in the background. ON_STOP sets sentToBackground, and ON_START reads that flag before
 * checking anything. So the check runs only on a start that follows a stop, and only when the
 * expiry policy is enabled. If the state is REGISTRATION_STARTED and verification does not
 * succeed, the session is cleared, the state is reset to NOT_STARTED and the application is
 * restarted on the main thread.
 */
package com.dortavan.eid.app

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dramevik.mobileid.common.context.ContextActions
import com.dramevik.mobileid.common.context.ContextProvider
import com.dramevik.mobileid.common.util.log.Loggers
import com.dramevik.mobileid.sdk.SdkResult
import com.dramevik.platform.policy.TransactionExpiryPolicy
import com.dramevik.registration.session.RegistrationSession
import com.dramevik.registration.state.RegistrationStateStore
import com.dramevik.registration.state.RegistrationStatus
import com.dramevik.registration.state.TransactionVerifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import marker.Keep

@Keep
class RegistrationActivityBackgroundObserver(
    context: Context,
    private val registrationStore: TransactionVerifier,
    private val registrationState: RegistrationStateStore,
    private val sessionManager: RegistrationSession,
    private val expiryChecker: TransactionExpiryPolicy
) : LifecycleObserver, CoroutineScope by MediaSessionCompat.i() {

    private val log by Loggers.logger()

    private val deviceInfoProvider: ContextActions = ContextProvider(context)

    /**
     * Starts false, so the first ON_START does nothing. After the first stop it stays true, so
     * every later start runs the check.
     */
    private var sentToBackground = false

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun checkTransactionStillValid(): Job = launch(Dispatchers.b()) {
        if (!sentToBackground || !expiryChecker.isEnabled()) {
            return@launch
        }

        val transactionExpired = isTransactionExpired()

        if (transactionExpired) {
            // only resolves the logger
            log
            // The session and state are reset before the restart, so the restarted application
            // finds no registration in progress.
            sessionManager.clear()
            registrationState.set(RegistrationStatus.NOT_STARTED)
            withContext(Dispatchers.Main) { deviceInfoProvider.restartApplication() }
        }
    }

    /**
     * Returns true only when the state is REGISTRATION_STARTED and verify() returns anything other
     * than SdkResult.Success. Any other state returns false without calling verify. For example,
     * REGISTRATION_STARTED with a failed verification gives true.
     */
    suspend fun isTransactionExpired(): Boolean {
        if (registrationState.get() != RegistrationStatus.REGISTRATION_STARTED) {
            return false
        } else {
            if (registrationStore.verify() is SdkResult.Success) {
                return false
            }
        }

        return true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun markAsSentToBackground() {
        sentToBackground = true
    }
}
