package com.dramevik.mobileid.sdk.integrations.smartsdk.face.listeners

import androidx.annotation.StringRes
import com.dramevik.mobileid.sdk.integrations.smartsdk.R

internal enum class MidFaceCaptureInfo (@StringRes val textToRead: Int) {
    INFO_COME_BACK_FIELD(R.string.mid_sdk_face_capture_info_come_back_field),
    INFO_TURN_LEFT(R.string.mid_sdk_face_capture_info_turn_left),
    INFO_CENTER_TURN_LEFT(R.string.mid_sdk_face_capture_info_center_turn_left),
    INFO_CENTER_TURN_RIGHT(R.string.mid_sdk_face_capture_info_center_turn_right),
    INFO_CENTER_ROTATE_DOWN(R.string.mid_sdk_face_capture_info_center_rotate_down),
    INFO_CENTER_ROTATE_UP(R.string.mid_sdk_face_capture_info_center_rotate_up),
    INFO_CENTER_MOVE_FORWARDS(R.string.mid_sdk_face_capture_info_center_move_forward),
    INFO_CENTER_MOVE_BACKWARDS(R.string.mid_sdk_face_capture_info_center_move_backwards),
    INFO_TOO_FAST(R.string.mid_sdk_face_capture_info_too_fast),
    CENTER_GOOD(R.string.mid_sdk_face_capture_center_good)
}
