/*
 * Runs one document-reading session as a cold Flow. It starts the session with the script provider
 * and opens the NFC connection, then loops: it fetches a script, sends its APDUs through the
 * processor, pushes the response back and emits Progress, until the provider has no more scripts.
 * It then checks the session status and emits either Failure or a final Progress of 100 followed
 * by Success. A caught DocumentReadingException becomes a typed Failure, and some types also
 * cancel or finish the session. Each outcome also writes a capture event built from the shared
 * aggregation.
 */
package com.dramevik.smartsdk.nfc.reader.domain.model

import com.dramevik.smartsdk.nfc.reader.analytics.capture.CaptureLogger
import com.dramevik.smartsdk.nfc.reader.analytics.event.NFCCaptureEventAggregation
import com.dramevik.smartsdk.nfc.reader.data.entities.convertToHex
import com.dramevik.smartsdk.nfc.reader.domain.entities.ApduExecutionException
import com.dramevik.smartsdk.nfc.reader.domain.entities.ApduFormatException
import com.dramevik.smartsdk.nfc.reader.domain.entities.DeviceNotSupportedException
import com.dramevik.smartsdk.nfc.reader.domain.entities.DocumentAvailableException
import com.dramevik.smartsdk.nfc.reader.domain.entities.DocumentReadingException
import com.dramevik.smartsdk.nfc.reader.domain.entities.DocumentReadingOutput
import com.dramevik.smartsdk.nfc.reader.domain.entities.Failure
import com.dramevik.smartsdk.nfc.reader.domain.entities.FailureType
import com.dramevik.smartsdk.nfc.reader.domain.entities.InputOutputException
import com.dramevik.smartsdk.nfc.reader.domain.entities.InvalidDataException
import com.dramevik.smartsdk.nfc.reader.domain.entities.InvalidResponseException
import com.dramevik.smartsdk.nfc.reader.domain.entities.MalformedDataException
import com.dramevik.smartsdk.nfc.reader.domain.entities.NFCConnectionAwaitTimeoutException
import com.dramevik.smartsdk.nfc.reader.domain.entities.NFCConnectionBrokenException
import com.dramevik.smartsdk.nfc.reader.domain.entities.NetworkException
import com.dramevik.smartsdk.nfc.reader.domain.entities.NoInternetException
import com.dramevik.smartsdk.nfc.reader.domain.entities.Progress
import com.dramevik.smartsdk.nfc.reader.domain.entities.RapduMismatchException
import com.dramevik.smartsdk.nfc.reader.domain.entities.RequestsLimitException
import com.dramevik.smartsdk.nfc.reader.domain.entities.ScanningCanceledException
import com.dramevik.smartsdk.nfc.reader.domain.entities.ScriptCanceledException
import com.dramevik.smartsdk.nfc.reader.domain.entities.ScriptFailedException
import com.dramevik.smartsdk.nfc.reader.domain.entities.ServerConnectionBrokenException
import com.dramevik.smartsdk.nfc.reader.domain.entities.ServerProcessingException
import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionCanceledException
import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionClosedException
import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionCompletedException
import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionExpiredException
import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionFailedException
import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionNotFoundException
import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionNotStartedException
import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionStartedException
import com.dramevik.smartsdk.nfc.reader.domain.entities.SessionStatus
import com.dramevik.smartsdk.nfc.reader.domain.entities.Success
import com.dramevik.smartsdk.nfc.reader.domain.entities.LocalApduInvalidException
import com.dramevik.smartsdk.nfc.reader.domain.entities.LocalApduRapduSequenceMissMatchException
import com.dramevik.smartsdk.nfc.reader.domain.entities.NFCIsNotEnabledException
import com.dramevik.smartsdk.nfc.reader.domain.entities.RandomCallbackProcessingException
import com.dramevik.smartsdk.nfc.reader.domain.entities.TimeoutApduExchange
import com.dramevik.smartsdk.nfc.reader.domain.util.DocumentReadingProgress
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ScriptOrchestrator(
    private val scriptProviderService: ScriptProvider,
    private val scriptProcessor: ScriptProcessor,
    private val analyticsService: AnalyticsService,
    private val nfcCaptureEventAggregation: NFCCaptureEventAggregation,
    private val logger: Logger
) {

    /**
     * One instance per orchestrator, so the count builds up across scripts. resetProgress runs
     * only at the end of the normal path, so after a caught exception the count carries into the
     * next run.
     */
    private val documentReadingProgress = DocumentReadingProgress()

    @Suppress("ComplexMethod", "TooGenericExceptionCaught")
    fun run(sessionId: String): Flow<DocumentReadingOutput> = flow {
        logger.d(TAG, "Run")

        try {
            // The order is analytics start, then provider start, then connection. If start throws,
            // no NFC connection is attempted.
            analyticsService.readingFlowStarted()
            scriptProviderService.start(sessionId)
            scriptProcessor.initiateConnection()

            // A null from getNext means the provider has no more scripts, and that ends the loop.
            var script = scriptProviderService.getNext()
            while (script != null) {
                script.apdu.forEach { apdu ->
                    logger.i(TAG, "Apdu ${apdu.convertToHex()}")
                }
                // The returned response carries the rapdu list that is logged below and pushed to
                // the provider.
                val response = scriptProcessor.processScript(script)

                response.rapdu.forEach { rapdu ->
                    logger.i(TAG, "RApdu ${rapdu.convertToHex()}")
                }

                // Progress is computed from this script's APDU count before the response is
                // pushed.
                val progress: Int = documentReadingProgress.currentProgress(
                    script.apdu.size
                )
                // Progress for this script is emitted only after the push and the next fetch
                // succeed. If either throws, that step's Progress is never emitted.
                scriptProviderService.pushResponse(response)
                script = scriptProviderService.getNext()
                emit(Progress(progress))
            }

            // Status is read before finish(), which ends the provider session.
            val status = scriptProviderService.getSessionStatus()

            finish()
            // Only FAILED counts as failure. Any other status counts as success.
            if (status == SessionStatus.FAILED) {
                val failure = Failure("The session is failed", FailureType.INVALID_SESSION_STATE)
                logFailure(failure.message)
                emit(failure)
            } else {
                logSuccess()
                emit(Progress(PROGRESS_MAX))
                emit(Success)
            }
            documentReadingProgress.resetProgress()
        } catch (exception: DocumentAvailableException) {
            logSuccess()
            emit(Success)
        } catch (exception: DocumentReadingException) {
            val failure: Failure = exception.toFailure()
            logFailure(failure.message)
            emit(failure)
        }
    }

    /**
     * A null message becomes an empty string. The when has no else branch, so it must cover every
     * subtype, and any new subtype needs a branch here. The side effects depend on the branch:
     * broken NFC, session-state, timeout and unsupported-device errors cancel the session. Server
     * errors and completed or failed sessions finish it. The remaining branches only build the
     * Failure.
     */
    private suspend fun DocumentReadingException.toFailure(): Failure {
        val errorMessage = this.message ?: ""
        return when (this) {
            is InputOutputException, is ApduFormatException, is InvalidDataException,
            is DocumentAvailableException, is ServerConnectionBrokenException -> {
                Failure(errorMessage, FailureType.READING_ISSUE)
            }

            is NFCConnectionBrokenException, is ApduExecutionException -> {
                val failure = Failure(errorMessage, FailureType.NFC_CONNECTION_BROKEN)
                // cancelFlow logs and swallows its own DocumentReadingException, so this Failure
                // is still returned.
                cancelFlow(errorMessage)
                failure
            }

            is NFCConnectionAwaitTimeoutException -> {
                val failure = Failure(errorMessage, FailureType.NFC_CONNECTION_UNESTABLISHED)
                cancelFlow(errorMessage)
                failure
            }

            is NoInternetException, is NetworkException -> {
                Failure(errorMessage, FailureType.CONNECTION_ISSUE)
            }

            is MalformedDataException -> {
                Failure(errorMessage, FailureType.SERVER_CONNECTION_BROKEN)
            }

            is ScriptFailedException, is RapduMismatchException, is InvalidResponseException,
            is ServerProcessingException -> {
                val failure = Failure(errorMessage, FailureType.SERVER_ERROR)
                // finish() is not guarded here, so an exception from it leaves the catch block and
                // reaches the collector instead of this Failure.
                finish()
                failure
            }

            is SessionCanceledException -> {
                // Maps without calling the processor or the provider.
                Failure(errorMessage, FailureType.INVALID_SESSION_STATE)
            }

            is ScriptCanceledException, is SessionNotStartedException,
            is SessionNotFoundException, is SessionExpiredException,
            is SessionStartedException, is SessionClosedException -> {
                val failure = Failure(errorMessage, FailureType.INVALID_SESSION_STATE)
                cancelFlow(errorMessage)
                failure
            }

            is SessionCompletedException, is SessionFailedException -> {
                val failure = Failure(errorMessage, FailureType.INVALID_SESSION_STATE)
                finish()
                failure
            }

            is DeviceNotSupportedException -> {
                val failure = Failure(errorMessage, FailureType.UNSUPPORTED_DEVICE)
                cancelFlow(errorMessage)
                failure
            }

            is ScanningCanceledException -> {
                // Maps without calling cancelFlow, so the processor and provider are not cancelled
                // here.
                Failure(errorMessage, FailureType.CANCELED)
            }

            is RequestsLimitException -> {
                Failure(errorMessage, FailureType.REQUESTS_LIMIT_EXCEEDED)
            }

            is LocalApduInvalidException, is LocalApduRapduSequenceMissMatchException,
            is RandomCallbackProcessingException, is TimeoutApduExchange, is NFCIsNotEnabledException -> {
                Failure(errorMessage, FailureType.READING_ISSUE)
            }
        }
    }

    /**
     * Analytics is marked finished before the provider session closes. Nothing is caught here.
     */
    private suspend fun finish() {
        analyticsService.readingFlowFinished()
        scriptProviderService.finish()
    }

    /**
     * Writes the failure capture event with reason before cancelling the processor and the
     * provider session.
     */
    suspend fun cancel(reason: String) {
        logger.d(TAG, "Cancel")
        logFailure(reason = reason)
        cancelFlow(reason = reason)
    }

    /**
     * The three calls run in order inside one try. If scriptProcessor.cancel() throws a
     * DocumentReadingException, analytics and the provider cancel are skipped, and the error is
     * only logged. Other exception types propagate.
     */
    private suspend fun cancelFlow(reason: String) {
        coroutineScope {
            try {
                scriptProcessor.cancel()
                analyticsService.readingFlowFinished()
                scriptProviderService.cancel(reason)
            } catch (e: DocumentReadingException) {
                logger.e(TAG, "Issue during cancel: ${e.message}", e)
            }
        }
    }

    /**
     * Logs the aggregated capture event without recording an error in it.
     */
    private fun logSuccess() {
        CaptureLogger.getInstance().logCaptureEvent(
            data = nfcCaptureEventAggregation.getNFCCaptureEvent()
        )
    }

    private fun logFailure(reason: String) {
        // The reason is recorded in the aggregation first, so the event logged next includes it.
        nfcCaptureEventAggregation.onError(reason)
        CaptureLogger.getInstance().logCaptureEvent(
            data = nfcCaptureEventAggregation.getNFCCaptureEvent()
        )
    }

    companion object {
        const val TAG = "ScriptOrchestrator"
        const val PROGRESS_MIN = 0
        /**
         * Emitted as the last Progress right before Success on the normal path.
         */
        const val PROGRESS_MAX = 100
    }
}
