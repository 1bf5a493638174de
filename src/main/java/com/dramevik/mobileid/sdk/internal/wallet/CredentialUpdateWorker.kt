/*
 * Runs a WorkManager background job that updates one credential. The credential id arrives in the
 * worker's input data under CREDENTIAL_MID_UID_KEY and goes to the injected CredentialUpdater. The
 * outcome becomes the worker Result. Ordinary errors are logged and reported as failure, not
 * retry; cancellation is rethrown so WorkManager can stop the coroutine.
 */
package com.dramevik.mobileid.sdk.internal.wallet

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.dramevik.mobileid.sdk.cache.log.LoggerFactory
import com.dramevik.mobileid.sdk.di.DependenciesStore

import java.util.concurrent.CancellationException

import mid.sdk.api.CredentialUpdater

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Worker class that processes the background update of a credential.
 *
 * @param context Processing context.
 * @param params Worker constraints and parameters.
 */
internal class CredentialUpdateWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), KoinComponent {

    private val log by LoggerFactory()
    private val credentialUpdater by inject<CredentialUpdater>()

    @Suppress("TooGenericExceptionCaught")
    override suspend fun doWork(): Result {
        log.v("doWork()")
        return try {
            // A missing key returns failure at once, without calling the updater.
            val credentialId = inputData.getString(CREDENTIAL_MID_UID_KEY)
                ?: return Result.failure()
            credentialUpdater.update(credentialId)
            log.v("Update success for credential $credentialId")
            Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Returning failure rather than retry means WorkManager does not reschedule this run.
            log.e("Unable to update credential", e)
            Result.failure()
        }
    }

    override fun getKoin(): Koin = DependenciesStore.getKoin()

    /**
     * Callers that enqueue this worker must put the credential id under this key, or doWork fails
     * immediately.
     */
    companion object {
        /**
         * Input data key holding the identifier of the credential to update.
         */
        const val CREDENTIAL_MID_UID_KEY = "CREDENTIAL_MID_UID_KEY"
    }
}
