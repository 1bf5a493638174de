package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture

import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture.model.CaptureMrzScanningState

/**
 * Pair of [CaptureMrzScanningState] and [CaptureMrzResult] as one is used for overlay show states and the other for view state
 */
class CaptureMrzCombinedResult(val state: CaptureMrzScanningState, val mrzResult: CaptureMrzResult)
