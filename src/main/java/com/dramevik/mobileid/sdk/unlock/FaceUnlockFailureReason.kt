package com.dramevik.mobileid.sdk.unlock

/**
 * Why a face unlock ended without success, as handed to [FaceUnlockListener.onFaceUnlockFailure].
 */
sealed class FaceUnlockFailureReason {

    /**
     * The camera permission was refused, so no capture was started.
     */
    object CameraPermissionNotGranted : FaceUnlockFailureReason()

    /**
     * The capture could not be set up or ended with an error; [message] names it.
     */
    class CaptureFailure(val message: String) : FaceUnlockFailureReason()
}
