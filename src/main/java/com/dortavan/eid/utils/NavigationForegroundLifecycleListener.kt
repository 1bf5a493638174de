/*
 * Runs app-status navigation each time the process comes to the foreground. start registers this
 * object on the process lifecycle. Each ON_START, or a direct navigate call, launches a coroutine
 * on an IO scope that calls AppStatusNavigator. startAfterMigration sets a flag first, so the next
 * such launch skips navigation once and clears the flag.
 */
package com.dortavan.eid.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.dramevik.mobileid.ui.main.welcomenavigation.AppStatusNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NavigationForegroundLifecycleListener(
    private val appStatusNavigator: AppStatusNavigator
) : LifecycleObserver, MidNavigationForegroundLifecycleListener,
    MigrationNavigationForegroundLifecycleListener, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {
    @Suppress("ktlint:standard:property-naming")
    private var isAfterMigration = false

    private val lifecycle: Lifecycle by lazy {
        ProcessLifecycleOwner.get().lifecycle
    }

    override suspend fun start() {
        withContext(Dispatchers.Main) {
            lifecycle.addObserver(this@NavigationForegroundLifecycleListener)
        }
    }

    override suspend fun startAfterMigration() {
        // Set before registering because adding an observer to a lifecycle that has already
        // started delivers ON_START at once, and that launch must see the flag.
        isAfterMigration = true
        start()
    }

    override fun navigate() {
        onMoveToForeground()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground(): Job =
        launch {
            // navigate() also comes through here, so a direct call made while the flag is set is
            // skipped and clears it.
            if (!isAfterMigration) {
                appStatusNavigator.navigate()
            } else {
                isAfterMigration = false
            }
        }
}
