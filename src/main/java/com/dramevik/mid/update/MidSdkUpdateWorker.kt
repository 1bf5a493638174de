/*
 * A WorkManager coroutine worker that runs one SDK update pass. The SDK comes from Koin injection.
 * The worker maps the outcome to a WorkManager result: success when update returns, failure when
 * it throws.
 */
package com.dramevik.mid.update

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.dramevik.mid.sdk.MidSdkIntegration
import com.dramevik.mobileid.common.log.LoggerFactory

import java.util.concurrent.CancellationException

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MidSdkUpdateWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), KoinComponent {

    private val log by LoggerFactory()
    private val midSdk: MidSdkIntegration by inject()

    override suspend fun doWork(): Result {
        log.d("Start update")
        return try {
            midSdk.update()
            log.d("Update success")
            Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.e("Unable to fetch SDK update", e)
            // Failure rather than retry, so WorkManager does not rerun this work request.
            Result.failure()
        }
    }
}
