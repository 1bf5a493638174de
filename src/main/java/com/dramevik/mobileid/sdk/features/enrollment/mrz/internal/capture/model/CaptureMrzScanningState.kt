/*
 * Lists the MRZ scan phases, each pairing a title string resource with an overlay drawable
 * resource that the overlay provider resolves.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R

enum class CaptureMrzScanningState(
    @StringRes val titleId: Int,
    @DrawableRes val drawableId: Int
) {
    INIT(R.string.mid_sdk_icao_document_scan_MRZ, R.drawable.scan_overlay_mrz),
    SCANNING(R.string.mid_sdk_icao_document_scan_MRZ_progress, R.drawable.scan_overlay_mrz),
    /**
     * SUCCESS reuses the in-progress title, so only its overlay image differs from SCANNING.
     */
    SUCCESS(R.string.mid_sdk_icao_document_scan_MRZ_progress, R.drawable.scan_overlay_mrz_success),
    NO_DETECTION(R.string.mid_sdk_icao_document_scan_MRZ_no_detection, R.drawable.scan_overlay_mrz_no_detection),
}
