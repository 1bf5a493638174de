package com.dramevik.mid.push

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dramevik.mid.push.backgroundevents.BackgroundEventsReceiver
import com.dramevik.mobileid.common.log.LoggerFactory
import kotlinx.coroutines.delay
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * WorkManager worker which registers the background events receiver,
 * keeps it registered for a while and then unregisters it.
 */
internal class BackgroundEventsWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), KoinComponent {

    private val log by LoggerFactory("FirebaseNotifications")

    private val backgroundEventsReceiver: BackgroundEventsReceiver by inject()

    /**
     * Runs on a coroutine, so the wait suspends instead of blocking a thread.
     */
    override suspend fun doWork(): Result {
        log.d("Register background events receiver")
        backgroundEventsReceiver.register()
        try {
            // The receiver stays registered only for this wait, 30000 ms (30 seconds) by default.
            wait()
        } finally {
            log.d("Unregister background events receiver")
            // Reached when the wait completes and also when the work is cancelled during the delay.
            backgroundEventsReceiver.unregister()
        }
        return Result.success()
    }

    private suspend fun wait(duration: Long = 30000L) = delay(duration)
}
