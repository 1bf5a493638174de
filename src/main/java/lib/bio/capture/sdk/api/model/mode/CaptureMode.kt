package lib.bio.capture.sdk.api.model.mode

/**
 * Which hand a finger capture takes. The finger screens pass it on as the
 * "finger_capture_key_bio_capture_mode" extra: the right hand first, the left after the change
 * hand tutorial.
 */
enum class CaptureMode {
    FINGERPRINT_RIGHT_HAND,
    FINGERPRINT_LEFT_HAND
}
