/*
 * Lists the states that CaptureView checks before starting or stopping the preview.
 */
package com.dramevik.smartsdk.preview

/**
 * Class responsible for referencing the possible states of the Camera for the preview
 */

internal enum class PreviewState {
    RUNNING, NOT_RUNNING, STOPPED, DESTROYED
}
