package mid.sdk.api

import com.dramevik.mobileid.enrollment.base.registration.InPersonQrCode
import com.dramevik.mobileid.sdk.Enrollment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EnrollmentImpl.startEnrollment(parameters: Enrollment.StartParameters) {
    if (ipvEngine.isInProgress()) {
        ipvEngine.clear()
    }
    when (val enrollmentType = parameters.enrollmentType) {
        is Enrollment.Type.ActivationToken -> {
            eventSender.registrationStart()
            val token = enrollmentType.activationToken
            val firstEnrollStep = ipvEngine.restoreRegistration(
                InPersonQrCode(token.transactionId, token.accessToken, token.url, token.otp),
                parameters.biometricProtection.toEnrollmentProtection()
            )
            withContext(Dispatchers.Main) {
                logger.d("Transaction created, navigate to first step: ${firstEnrollStep::class.java.simpleName}")
                navigator.navigate(firstEnrollStep)
            }
        }
        is Enrollment.Type.Remote -> {
            eventSender.registrationStart()

            val candidate = enrollmentType.candidate as RemoteCredentialCandidate

            val firstEnrollStep = ipvEngine.startRegistration(
                candidate.remoteCredential.businessProcess,
                parameters.biometricProtection.toEnrollmentProtection()
            )
            withContext(Dispatchers.Main) {
                logger.d("Transaction created, navigate to first step: ${firstEnrollStep::class.java.simpleName}")
                navigator.navigate(firstEnrollStep)
            }
        }
    }
}
