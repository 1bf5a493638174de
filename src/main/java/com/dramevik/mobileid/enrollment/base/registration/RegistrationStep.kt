package com.dramevik.mobileid.enrollment.base.registration

/**
 * Registration steps that the IPV engine and the document capture screens hand to the navigator.
 */
sealed class RegistrationStep : UiEnrollmentStep() {

    /** The server expects no more data for now. */
    class DoneStep : RegistrationStep()

    /** Back document capture can start. */
    class ActiveStep : RegistrationStep()

    /** Back document capture waits for the server. */
    class PendingStep : RegistrationStep()

    sealed class ErrorStep : RegistrationStep() {
        class RetryErrorStep : ErrorStep()
        class FatalErrorStep : ErrorStep()
    }

    /** A reviewed document side, [confirmed] by the user or not. */
    sealed class DocumentReview(val confirmed: Boolean) : RegistrationStep() {
        class Front(confirmed: Boolean) : DocumentReview(confirmed)
        class Back(confirmed: Boolean) : DocumentReview(confirmed)
    }

    /** Document capture with its flag off or on ([FlagOnStep]). */
    sealed class DocumentCapture(val flag: Boolean) : RegistrationStep() {
        class FlagOffStep(flag: Boolean) : DocumentCapture(flag)
    }
}

class FlagOnStep(flag: Boolean) : RegistrationStep.DocumentCapture(flag)
