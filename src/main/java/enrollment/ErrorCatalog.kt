package enrollment

/** The enrolment's error reasons that the screens hand to the liveness error screen ("next_action"). */
object ErrorCatalog {
    enum class ErrorLivenessReason {
        NO_MRZ_DOCUMENT,
        TIMEOUT,
        FACE,
        FACE_RETRY,
        RESTART
    }
}
