package com.dramevik.mobileid.sdk

import com.dramevik.mobileid.sdk.enrollment.Identity
import java.io.Serializable

interface Enrollment {

    interface Listener {
        /**
         * This method is called when the enrollment has finished successfully.
         */
        fun onSuccess()

        /**
         * This method is called when the enrollment fails with the given [Error].
         */
        fun onError(error: Error)

        /**
         * This method is called when the enrollment engine is busy
         *
         */
        fun onEnrollmentBusy()

        /**
         * This method is called when the enrollment engine is idle
         *
         */
        fun onEnrollmentIdle()

        fun onCancel()
    }

    sealed class Type {
        /**
         * Fully qualified to tell the top-level ActivationToken apart from this nested type of the
         * same name.
         */
        class ActivationToken(val activationToken: com.dramevik.mobileid.sdk.ActivationToken) : Type()

        class Remote(val candidate: EnrollmentCandidate) : Type()
    }

    class StartParameters(
        val listener: Listener,
        val enrollmentType: Type,
        val biometricProtection: BiometricProtection,
        val customSteps: Set<CustomStep> = emptySet()
    )

    /**
     * Carries no enrollment type or biometric setting; those come from the enrollment being
     * resumed.
     */
    class ResumeParameters(
        val listener: Listener,
        val customSteps: Set<CustomStep> = emptySet()
    )

    suspend fun candidates(): List<EnrollmentCandidate>

    suspend fun start(parameters: StartParameters)

    suspend fun canResume(): Boolean

    suspend fun resume(parameters: ResumeParameters)

    fun cancel()

    /**
     * Null when no transaction data is available.
     */
    fun getTransactionData(): TransactionData?

    @Throws(NotValidStateException::class)
    suspend fun handle(deepLink: DeepLink)

    suspend fun fetchIdentity(): Identity?

    suspend fun submit(submission: Submission): Submission.Result

    interface Submission {
        val path: String

        val body: Serializable

        sealed class Result {
            /**
             * Holds the follow-up action and runs it only when goNext is called; each call runs it
             * again.
             */
            class Success(private val action: () -> Unit): Result() {

                fun goNext() {
                    action()
                }

            }

            /**
             * Carries the exception instead of throwing it, so callers must check the result type.
             */
            class Failure(val error: Exception) : Result()

        }
    }

}
