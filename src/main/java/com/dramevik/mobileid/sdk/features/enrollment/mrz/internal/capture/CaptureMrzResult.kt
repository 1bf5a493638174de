package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture

import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.MrzError

/**
 * Represents the result of an OCR capture operation of the MRZ
 */
sealed interface CaptureMrzResult {

    /**
     * Initial value of the result flow, held until the scanner reports success, error or timeout.
     */
    object Scanning : CaptureMrzResult

    class Success(val mrzLines: List<String>) : CaptureMrzResult

    class Error(val mrzError: MrzError) : CaptureMrzResult

    object TimeOut : CaptureMrzResult

    /**
     * Returned instead of TimeOut when the next action for the current attempt count is to show a
     * dialog.
     */
    object AccessibilityAdditionalTry : CaptureMrzResult
}
