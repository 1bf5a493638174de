package com.dramevik.mobileid.sdk.integrations.smartsdk.face.listeners

import androidx.annotation.StringRes
import com.dramevik.mobileid.sdk.integrations.smartsdk.R

sealed class CustomFaceCaptureInfo(@StringRes private val textResId: Int) {

    object Start : CustomFaceCaptureInfo(textResId = R.string.mid_sdk_face_capture_info_start)

    object Success : CustomFaceCaptureInfo(textResId = R.string.mid_sdk_face_capture_info_finished_with_success)

    object Failure : CustomFaceCaptureInfo(textResId = R.string.mid_sdk_face_capture_info_finished_with_errors)

    val feedbackText: Int get() = textResId
}
