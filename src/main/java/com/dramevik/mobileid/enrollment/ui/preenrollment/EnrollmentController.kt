/*
 * Picks how an enrollment starts and sends the user there as navigation commands through the
 * delegated navigator. The first-enrollment and add-credential entry points both end in
 * navigateToEnrollment. It prefers a pending enrollment deeplink, then the configured default
 * method when auto-selection is on, and otherwise shows a method selection screen. The ID path
 * asks the SDK for remote candidates and either shows a picker, starts enrollment directly or
 * shows an error. Failures are logged and turned into error-screen navigation rather than thrown,
 * except in QR restore.
 */
package com.dramevik.mobileid.enrollment.ui.preenrollment

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.MidSdkEnrollment
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.enrollment.configuration.EnrollmentMethod
import com.dramevik.mobileid.enrollment.configuration.EnrollmentMethods
import com.dramevik.mobileid.enrollment.ui.AllCredentialsAddedInfoActivity
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.DeeplinkData
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.EnrollmentDeeplinkHandler
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.WelcomeDeepLink
import com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.EnrollmentFlow
import com.dramevik.mobileid.sdk.ActivationToken
import com.dramevik.mobileid.sdk.EnrollmentCandidate

import java.util.concurrent.CancellationException

/**
 * Every navigate call in this class goes to the delegated DefaultNavigator instance.
 */
class EnrollmentController(
    private val enrollmentMethods: EnrollmentMethods,
    private val deeplinkData: DeeplinkData,
    private val enrollmentDeeplinkHandler: EnrollmentDeeplinkHandler,
    private val midSdkEnrollment: MidSdkEnrollment,
) : Navigator by DefaultNavigator() {

    private val log: Logger by LoggerFactory()

    suspend fun navigateToEnrollment() {
        navigateToEnrollment(EnrollmentFlow.FirstEnrollment)
    }

    /**
     * If the SDK reports no candidates at all, the user goes to the all-credentials-added flow
     * instead of enrollment.
     */
    suspend fun navigateToAddCredential() {
        val enrollmentCandidates = midSdkEnrollment.enrollmentCandidates()
        if (enrollmentCandidates.isEmpty()) {
            navigate(NavigationCommand.ToFlow(AllCredentialsAddedInfoActivity::class.java))
        } else {
            navigateToEnrollment(EnrollmentFlow.AddCredential)
        }
    }

    /**
     * CancellationException is caught before Throwable, so a cancelled job is only logged and
     * shows no error screen. Any other failure is logged and leads to the default error screen.
     */
    suspend fun enrollWithDocument(enrollmentCandidate: EnrollmentCandidate) {
        log.d("Start registration")
        try {
            midSdkEnrollment.start(enrollmentCandidate)
        } catch (cancellationException: CancellationException) {
            log.d("Start registration job cancelled, ignore...")
        } catch (throwable: Throwable) {
            log.e("Start registration with ID failed", throwable)
            showError(throwable)
        }
    }

    /**
     * Dispatches the same way as navigateToEnrollmentMethod, except that ID uses the continue
     * destination instead of the start destination for the candidate picker.
     */
    suspend fun continueWithMethod(method: EnrollmentMethod) {
        when (method) {
            EnrollmentMethod.ID ->
                enrollWithID(EnrollmentDestinations.continueWithWalletCredentialSelection())

            EnrollmentMethod.QrCode -> enrollWithQrCode()
            EnrollmentMethod.Deeplink -> enrollWithDeepLink()
        }
    }

    /**
     * Order matters here: a pending enrollment deeplink beats auto-selection. The enrollmentFlow
     * value is only used when neither applies and the selection screen opens.
     */
    private suspend fun navigateToEnrollment(enrollmentFlow: EnrollmentFlow) {
        when {
            isDeeplink() -> navigateToEnrollmentMethod(EnrollmentMethod.Deeplink)
            enrollmentMethods.autoSelectionMode() ->
                navigateToEnrollmentMethod(enrollmentMethods.default())

            else ->
                navigateToSelectEnrollmentOption(enrollmentFlow)
        }
    }

    /**
     * Reads the stored deeplink with get, leaving it in place for enrollWithDeepLink to take with
     * getAndDelete.
     */
    private fun isDeeplink() = deeplinkData.get() is WelcomeDeepLink.EnrollmentDeepLink

    private suspend fun navigateToEnrollmentMethod(enrollmentMethod: EnrollmentMethod) {
        when (enrollmentMethod) {
            EnrollmentMethod.ID ->
                enrollWithID(EnrollmentDestinations.startWithWalletCredentialSelection())

            EnrollmentMethod.QrCode -> enrollWithQrCode()
            EnrollmentMethod.Deeplink -> enrollWithDeepLink()
        }
    }

    /**
     * The given command is used only when there is more than one candidate, to open the picker.
     */
    private suspend fun enrollWithID(credentialNavigationCommand: NavigationCommand) {
        val remoteEnrollmentCandidates = midSdkEnrollment.remoteEnrollmentCandidates()
        // With more than one remote candidate the user picks one; otherwise enrollment starts
        // directly with the only candidate, if there is one.
        if (remoteEnrollmentCandidates.size > 1) {
            navigate(credentialNavigationCommand)
        } else {
            // A size of one or zero lands here; with zero, the default error screen is shown.
            val enrollmentCandidate = remoteEnrollmentCandidates.firstOrNull()
            if (enrollmentCandidate == null) {
                showError(NoSuchElementException("No remote enrollment candidates"))
            } else {
                enrollWithDocument(enrollmentCandidate)
            }
        }
    }

    /** Restores the enrolment from the in-person activation-token QR data; errors reach the caller. */
    suspend fun enrollWithQRCodeDate(qrData: String) {
        midSdkEnrollment.restore(ActivationToken.parse(qrData))
    }

    /**
     * This call does not suspend or touch the SDK; it only navigates to the QR destination.
     */
    private fun enrollWithQrCode() {
        log.d("Start registration with scanning QR code in person")
        navigate(EnrollmentDestinations.qrCode())
    }

    private suspend fun enrollWithDeepLink() {
        log.d("Start registration with deeplink")
        try {
            // The local val shadows the field of the same name, so the field is reached through
            // this.
            val deeplinkData = this.deeplinkData.getAndDelete()
            if (deeplinkData != null) {
                enrollmentDeeplinkHandler.handle(deeplinkData.url)
            } else {
                log.e("Deeplink data not provided")
                showDeeplinkError()
            }
        } catch (throwable: Throwable) {
            log.e("Failed to parse data from deeplink: ${throwable.message}")
            showDeeplinkError()
        }
        // FinishFlow is sent in every case: after the handler succeeds, when data is missing, or
        // after a failure. So an error-screen navigation is always followed by finishing the flow.
        navigate(NavigationCommand.FinishFlow)
    }

    private fun navigateToSelectEnrollmentOption(enrollmentFlow: EnrollmentFlow) {
        navigate(EnrollmentDestinations.startWithEnrollmentMethodSelection(enrollmentFlow))
    }

    /**
     * Logs the throwable again, so a failure in enrollWithDocument is logged twice.
     */
    private fun showError(throwable: Throwable) {
        log.e("Show error", throwable)
        navigate(EnrollmentDestinations.defaultErrorScreen())
    }

    private fun showDeeplinkError() {
        navigate(EnrollmentDestinations.deepLinkErrorScreen())
    }
}
