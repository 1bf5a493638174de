/*
 * Turns NFC scan outcomes into ScanningState values and keeps a count of failed attempts in
 * NfcEnrollmentStorage. Every error raises that count, and nextActionProvider uses the count and
 * MAX_ATTEMPTS to pick one of three results: the original error, an accessibility retry error, or
 * a limit error that also resets the count. A success is first confirmed with the controller, and
 * a failed confirmation goes through the same error path. Token renewal stores the new token, and
 * each renewal failure counts as an attempt.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import com.dramevik.android.commons.log.Logger
import com.dramevik.android.commons.log.LoggerFactory
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.NextAction
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.NextActionProvider
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcError
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcInfrastructureResult
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcRenewTokenResult
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcScannerController
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.storage.NfcEnrollmentStorage

class NfcScanCallbackHandler(
    private val nfcScannerController: NfcScannerController,
    private val nfcEnrollmentStorage: NfcEnrollmentStorage,
    private val nextActionProvider: NextActionProvider,
) {

    suspend fun onError(error: NfcError): ScanningState.Failure {
        log.debug("onError(): ${error.errorCode}")
        // The count is raised before it is read, so the current failure is included; the first
        // error reads 1.
        nfcEnrollmentStorage.incrementNfcScanAttempt()
        val attempt = nfcEnrollmentStorage.getNfcScanAttempt()
        return when (nextActionProvider.getNextAction(attempt, MAX_ATTEMPTS)) {
            NextAction.NEXT_TRY -> ScanningState.Failure(error)
            NextAction.SHOW_DIALOG -> ScanningState.Failure(
                NfcError.AccessibilityAdditionalTry(error.errorCode),
            )
            // Resetting the count here means the next scan after a restart starts again from 1.
            NextAction.RESTART -> {
                nfcEnrollmentStorage.clearNfcScanAttempt()
                ScanningState.Failure(
                    NfcError.RequestsLimitExceeded,
                )
            }
        }
    }

    suspend fun onSuccess(): ScanningState {
        // A scan can succeed locally and still be rejected by the controller, in which case it
        // uses up an attempt like any other error.
        return when (val result = nfcScannerController.onScanningSuccess()) {
            NfcInfrastructureResult.Success -> ScanningState.Success
            is NfcInfrastructureResult.Failure -> onError(result.error)
        }
    }

    suspend fun renewSessionToken(mrzLines: String, onSuccess: suspend (token: String) -> Unit): ScanningState.Failure? {
        return when (val result = nfcScannerController.renewNfcToken(mrzLines)) {
            is NfcRenewTokenResult.Success -> {
                // The token is saved before the callback runs, so storage already holds it when
                // the caller continues.
                nfcEnrollmentStorage.saveNfcToken(result.token)
                onSuccess(result.token)
                null
            }
            // A renewal failure raises or resets the attempt count like any error, and the caller
            // shows the failure state.
            NfcRenewTokenResult.Failure -> onError(NfcError.Other)
            NfcRenewTokenResult.NoInternetFailure -> onError(NfcError.ConnectionIssue)
            else -> null
        }
    }

    private val loggerFactory: LoggerFactory = com.dramevik.mobileid.sdk.core.log.LoggerFactory()

    private val log: Logger by loggerFactory

    companion object {
        /**
         * Passed to getNextAction together with the current attempt count.
         */
        const val MAX_ATTEMPTS = 3
    }
}
