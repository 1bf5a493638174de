package com.dortavan.eid.app

import com.dramevik.mid.sdk.events.MidSdkEventListenersInitializer
import com.dramevik.mobileid.analytics.events.ScreenEvent
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.log.Logcat
import com.dramevik.mobileid.sesssion.SessionEventActivityListener
import com.dortavan.eid.utils.LifecycleListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Runs the application's one-time setup from the welcome screen: the crash log capture, the crash
 * report prompt, the screen analytics, the foreground tracking, the wallet SDK's event listeners and the
 * session dialogs. Later calls in the same process do nothing.
 */
class ApplicationInitializer : KoinComponent {
    private val mutex = Mutex()

    suspend fun initialize() = mutex.withLock {
        if (status != InitializationStatus.NOT_STARTED) {
            return@withLock
        }
        status = InitializationStatus.INITIALIZATION_IN_PROGRESS
        val logcat: Logcat = get()
        UncaughtExceptionHandler(logcat).register()
        get<LifecycleListener>().startListening()
        get<MidSdkEventListenersInitializer>().register()
        withContext(Dispatchers.Main) {
            val application = MobileIdApplication.get()
            application.registerActivityLifecycleCallbacks(
                CrashReporterActivityLifecycleListener(logcat, get<Settings>())
            )
            application.registerActivityLifecycleCallbacks(ApplicationLifecycleAnalytics(get<ScreenEvent>()))
            application.registerActivityLifecycleCallbacks(get<SessionEventActivityListener>())
        }
        status = InitializationStatus.INITIALIZED
    }

    companion object {
        @Volatile
        var status: InitializationStatus = InitializationStatus.NOT_STARTED
            private set
    }
}
