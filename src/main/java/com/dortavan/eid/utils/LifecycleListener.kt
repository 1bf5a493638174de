/*
 * Links error-event handling to whether the whole process is in the foreground. Once
 * startListening registers this observer on the process lifecycle, each ON_START sets the shared
 * foreground flag and subscribes the error listener. Each ON_STOP clears the flag, resets the
 * notification dialogs' displayed status and cancels the error listener.
 */
package com.dortavan.eid.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.error.ErrorEventListener
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.notification.NotificationDialogStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LifecycleListener(
    private val errorEventListener: ErrorEventListener,
    private val lifecycleListener: com.dramevik.mobileid.common.listener.LifecycleListener,
    private val notificationDialogStorage: NotificationDialogStorage
): LifecycleObserver {
    private val log by LoggerFactory()

    suspend fun startListening() {
        log.d("Starting lifecycle observer")
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        // Lifecycle observers must be added on the main thread, so registration switches to
        // Dispatchers.Main and callers may invoke this from any coroutine context.
        withContext(Dispatchers.Main) {
            lifecycle.addObserver(this@LifecycleListener)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        log.d("Returning to foreground")
        lifecycleListener.isAppInForeground = true
        errorEventListener.subscribe()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        log.d("Moving to background")
        lifecycleListener.isAppInForeground = false
        notificationDialogStorage.clearDisplayedStatus()
        errorEventListener.cancel()
    }
}
