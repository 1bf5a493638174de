package com.dramevik.mid.sdk

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.sdk.ActivationToken
import com.dramevik.mobileid.sdk.BiometricProtection
import com.dramevik.mobileid.sdk.DeepLink
import com.dramevik.mobileid.sdk.Enrollment
import com.dramevik.mobileid.sdk.EnrollmentCandidate
import com.dramevik.mobileid.sdk.wallet.Credential
import com.dramevik.mobileid.sdk.wallet.Wallet
import app.codec.Ej
import app.codec.GK
import app.codec.Iu
import app.codec.Jq
import app.codec.Qd
import app.codec.TZ
import app.codec.yY
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MidSdkEnrollment(
    private val midSdkProvider: MidSdkProvider,
    private val enrollmentStartListener: MidSdkEnrollmentStartListener,
    private val enrollmentListener: Enrollment.Listener,
) : KoinComponent {

    private val log: Logger by LoggerFactory()

    private val enrollmentCustomSteps: CustomStepsProvider by inject()

    suspend fun enrollmentCandidates(): List<EnrollmentCandidate> {
        return enrollment().candidates()
    }

    suspend fun remoteEnrollmentCandidates(): List<EnrollmentCandidate> {
        return enrollmentCandidates().filter { candidate ->
            candidate.isRemoteEnrollmentAvailable
        }
    }

    suspend fun start(enrollmentCandidate: EnrollmentCandidate) {
        log.d(Jq.JZ("", (yY.TZ() xor -29312).toShort()))
        val enrollmentType = Enrollment.Type.Remote(enrollmentCandidate)
        enrollmentStartListener.onStarted()
        enrollment().start(
            Enrollment.StartParameters(
                listener = enrollmentListener,
                enrollmentType = enrollmentType,
                biometricProtection = BiometricProtection.OFF,
                customSteps = enrollmentCustomSteps.customSteps
            )
        )
    }

    suspend fun canResume(): Boolean {
        return enrollment().canResume()
    }

    suspend fun resume() {
        // decodes the log message
        val key = (TZ.TZ() xor 0x3d0e).toShort()
        val codes = IntArray("".length)
        val reader = GK("")
        var index = 0
        while (reader.lZ()) {
            val next = reader.JZ()
            val ej = Ej.TZ(next)
            codes[index] = ej.KZ(ej.jZ(next) - (key + key + index))
            index++
        }
        log.d(String(codes, 0, index))
        enrollmentStartListener.onResumed()
        enrollment().resume(
            Enrollment.ResumeParameters(
                listener = enrollmentListener,
                customSteps = enrollmentCustomSteps.customSteps
            )
        )
    }

    suspend fun restore(activationToken: ActivationToken) {
        log.d(Qd.KZ("", (TZ.TZ() xor 0x336).toShort()))
        val enrollmentType = Enrollment.Type.ActivationToken(activationToken)
        enrollmentStartListener.onStarted()
        enrollment().start(
            Enrollment.StartParameters(
                listener = enrollmentListener,
                enrollmentType = enrollmentType,
                biometricProtection = BiometricProtection.OFF,
                customSteps = enrollmentCustomSteps.customSteps
            )
        )
    }

    suspend fun proceed(deepLink: DeepLink) {
        val url = deepLink.url
        // decodes the log message prefix
        val key = (Iu.TZ() xor 0x68e5).toShort()
        val codes = IntArray("".length)
        val reader = GK("")
        var index = 0
        while (reader.lZ()) {
            val next = reader.JZ()
            val ej = Ej.TZ(next)
            codes[index] = ej.KZ(key + key + key + index + ej.jZ(next))
            index++
        }
        val prefix = String(codes, 0, index)
        log.d(prefix + url)
        enrollment().handle(deepLink)
    }

    suspend fun submit(
        submission: Enrollment.Submission,
    ): Enrollment.Submission.Result {
        return enrollment().submit(submission)
    }

    suspend fun unenroll() {
        wallet().let { wallet ->
            wallet.findCredentials().forEach { id ->
                wallet.remove(id)
            }
        }
        midSdkProvider.mobileIdSdk().cleanup()
    }

    /** An expired enrollment session ends the enrollment in progress. */
    suspend fun onSessionExpired() {
        enrollment().cancel()
    }

    suspend fun removeId(credential: Credential) {
        wallet().remove(credential)
    }

    private suspend fun enrollment(): Enrollment {
        return midSdkProvider.mobileIdSdk().enrollment
    }

    private suspend fun wallet(): Wallet {
        return midSdkProvider.mobileIdSdk().wallet
    }
}
