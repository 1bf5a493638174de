/*
 * Decides what follows an NFC read during enrollment, and renews the NFC token. After a successful
 * scan it asks the IPV engine for the next step. Error steps that carry errors become failures,
 * IPV failure steps go through the delay checker with a retry policy, and any other step is
 * navigated to on the main thread. Token renewal runs inside the network-aware runner, and the
 * runner's outcome is mapped to a renewal result.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.log.Logger
import com.dramevik.android.commons.log.LoggerFactory
import com.dramevik.mid.sdk.http.networkexecutor.NetworkAwareActionRunner
import com.dramevik.mid.sdk.http.networkexecutor.NetworkAwareResult
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentNavigator
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.enrollment.base.registration.UiEnrollmentStep
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.splitSeparatedByNewLine
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcError
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcInfrastructureResult
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcRenewTokenResult
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcScannerController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NfcScanFlowController(
    private val navigator: EnrollmentNavigator,
    private val ipvEngine: IpvEngine,
    private val nfcStepDelayHandler: NfcStepDelayChecker,
    private val networkAwareActionRunner: NetworkAwareActionRunner
) : NfcScannerController {

    private val loggerFactory: LoggerFactory = com.dramevik.mobileid.sdk.core.log.LoggerFactory()
    private val log: Logger by loggerFactory

    override suspend fun onScanningSuccess(): NfcInfrastructureResult {
        // An errors step with a non-empty list fails with MrzStepWithError carrying that list.
        // With an empty list it is navigated to like any other step, and IpvFailureStep goes to
        // processStep.
        return when (val step = ipvEngine.continueRegistration()) {
            is EnrollmentErrorsStep -> if (step.errors.isNotEmpty()) {
                NfcInfrastructureResult.Failure(
                    NfcError.MrzStepWithError(step.errors)
                )
            } else {
                navigateToStep(step)
            }
            is IpvFailureStep -> processStep(step)
            else -> navigateToStep(step)
        }
    }

    override suspend fun renewNfcToken(mrzData: String): NfcRenewTokenResult {
        // Set inside the runner's block. If the engine returns null it stays empty, so Success
        // then carries an empty token.
        var token = ""
        val result = networkAwareActionRunner.run {
            token = ipvEngine.renewNfcToken(mrzData.splitSeparatedByNewLine()) ?: ""
        }
        // NetworkFailure maps to NoInternetFailure and any other failure maps to the plain
        // Failure.
        return when (result) {
            is NetworkAwareResult.Success -> NfcRenewTokenResult.Success(token)
            is NetworkAwareResult.NetworkFailure -> NfcRenewTokenResult.NoInternetFailure
            is NetworkAwareResult.Failure -> NfcRenewTokenResult.Failure
        }
    }

    private suspend fun processStep(step: IpvFailureStep): NfcInfrastructureResult {
        // Suspends in the delay checker with a new default RetryPolicy, and the CaptureStep it
        // returns picks the outcome below.
        val result = nfcStepDelayHandler.awaitStepAllowed(step, RetryPolicy())
        // DoneStep navigates to the failure step itself. StartStep fails with
        // NfcMaxPullStatusAttempts, and CodesStep fails with the returned codes. ReviewStep calls
        // onScanningSuccess again for a fresh engine step, which can come back through here.
        return when (result) {
            is CaptureStep.DoneStep -> navigateToStep(step)
            is CaptureStep.StartStep -> NfcInfrastructureResult.Failure(
                NfcError.NfcMaxPullStatusAttempts
            )
            is CaptureStep.ReviewStep -> onScanningSuccess()
            is CaptureStep.CodesStep -> NfcInfrastructureResult.Failure(
                NfcError.IpvError(result.codes)
            )
        }
    }

    private suspend fun navigateToStep(step: UiEnrollmentStep): NfcInfrastructureResult.Success {
        // navigate runs on the main dispatcher and is awaited, so Success is returned only after
        // it completes.
        withContext(Dispatchers.Main) { navigator.navigate(step) }
        return NfcInfrastructureResult.Success
    }
}
