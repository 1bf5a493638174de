/*
 * Translates feedback events from the face capture SDK into text for the user. Each known event is
 * looked up through the ResourcesProvider by its string resource.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face

import com.dramevik.mobileid.sdk.core.system.ResourcesProvider
import com.dramevik.mobileid.sdk.integrations.smartsdk.R
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.model.FaceCaptureInfo

/**
 * Any event not listed yields an empty string instead of throwing, so callers should treat an
 * empty result as no message to show.
 */
internal fun FaceCaptureInfo.mapToString(resourcesProvider: ResourcesProvider): String = when (this) {
    // Each branch is a plain resource lookup, so changing the wording means editing the string
    // resource, not this mapping.
    FaceCaptureInfo.DEVICE_MOVEMENT_ROTATION -> resourcesProvider.getString(R.string.mid_sdk_face_capture_info_device_movement_detected)
    FaceCaptureInfo.INFO_COME_BACK_FIELD -> resourcesProvider.getString(R.string.mid_sdk_face_capture_info_come_back_field)
    FaceCaptureInfo.INFO_CENTER_TURN_LEFT -> resourcesProvider.getString(R.string.mid_sdk_face_capture_info_center_turn_left)
    FaceCaptureInfo.INFO_CENTER_TURN_RIGHT -> resourcesProvider.getString(R.string.mid_sdk_face_capture_info_center_turn_right)
    FaceCaptureInfo.INFO_CENTER_ROTATE_DOWN -> resourcesProvider.getString(R.string.mid_sdk_face_capture_info_center_rotate_down)
    FaceCaptureInfo.INFO_CENTER_ROTATE_UP -> resourcesProvider.getString(R.string.mid_sdk_face_capture_info_center_rotate_up)
    FaceCaptureInfo.INFO_CENTER_TILT_LEFT -> resourcesProvider.getString(R.string.mid_sdk_face_capture_info_center_tilt_left)
    FaceCaptureInfo.INFO_CENTER_TILT_RIGHT -> resourcesProvider.getString(R.string.mid_sdk_face_capture_info_center_tilt_right)
    FaceCaptureInfo.INFO_CENTER_MOVE_FORWARDS -> resourcesProvider.getString(R.string.mid_sdk_face_capture_info_center_move_forwards)
    FaceCaptureInfo.INFO_CENTER_MOVE_BACKWARDS -> resourcesProvider.getString(R.string.mid_sdk_face_capture_info_center_move_backwards)
    FaceCaptureInfo.INFO_TOO_FAST -> resourcesProvider.getString(R.string.mid_sdk_face_capture_info_too_fast)
    FaceCaptureInfo.CENTER_GOOD -> resourcesProvider.getString(R.string.mid_sdk_face_capture_info_center_good)
    FaceCaptureInfo.INFO_DONT_MOVE -> resourcesProvider.getString(R.string.mid_sdk_face_capture_info_dont_move)
    FaceCaptureInfo.INFO_CHALLANGE_2D -> resourcesProvider.getString(R.string.mid_sdk_face_capture_info_challenge_2D)
    FaceCaptureInfo.INFO_STAND_STILL -> resourcesProvider.getString(R.string.mid_sdk_face_capture_info_stand_still)
    // Reuses the device-movement message of DEVICE_MOVEMENT_ROTATION, so both events show the same
    // text.
    FaceCaptureInfo.INFO_NOT_MOVING -> resourcesProvider.getString(R.string.mid_sdk_face_capture_info_device_movement_detected)
    else -> ""
}
