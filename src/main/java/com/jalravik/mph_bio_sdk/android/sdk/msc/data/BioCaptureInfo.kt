/*
 * Lists capture feedback codes, each tied to a numeric MSC value. When the companion object is
 * first used, it builds a reverse lookup from that value to the constant's name.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data

import java.util.LinkedHashMap

@Deprecated(
    level = DeprecationLevel.WARNING,
    replaceWith = ReplaceWith("FaceCaptureFeedbackListener and FingerCaptureFeedbackListener",
        "com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.FaceCaptureFeedbackListener",
        "com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.finger.FingerCaptureFeedbackListener"
    ),
    message =
        """As of release 4.37.0, replaced by FaceCaptureFeedbackListener and FingerCaptureFeedbackListener.
 Will be removed in 4.40.0."""
)
/**
 * The mscValue numbers are sparse, with gaps such as 4 and 13 to 16, so only the listed values
 * resolve to a name.
 */
enum class BioCaptureInfo(val mscValue: Int) {
    FACE_INFO_COME_BACK_FIELD(2),
    FACE_INFO_TURN_LEFT(3),

    FACE_INFO_CENTER_TURN_LEFT(5),
    FACE_INFO_CENTER_TURN_RIGHT(6),
    FACE_INFO_CENTER_ROTATE_DOWN(7),
    FACE_INFO_CENTER_ROTATE_UP(8),
    FACE_INFO_CENTER_TILT_LEFT(9),
    FACE_INFO_CENTER_TILT_RIGHT(10),
    FACE_INFO_CENTER_MOVE_FORWARDS(11),
    FACE_INFO_CENTER_MOVE_BACKWARDS(12),

    FACE_INFO_TOO_FAST(17),
    FACE_CENTER_GOOD(19),
    FACE_INFO_DONT_MOVE(20),
    FACE_INFO_CHALLANGE_2D(21),
    FACE_INFO_STAND_STILL(24),
    FACE_INFO_NOT_MOVING(99998),
    DEVICE_MOVEMENT_ROTATION(99999),
    DEVICE_MOVEMENT_ENDED(100000);

    companion object {
        @JvmField
        val int2enum: MutableMap<Int, String> = LinkedHashMap()

        init {
            for (info in values()) {
                int2enum[info.mscValue] = info.name
            }
        }

        // Looks up the constant name for a raw MSC value
        @JvmStatic
        fun getEnum(value: Int): String? {
            // Returns null for a value with no constant, such as 4; 3 gives "FACE_INFO_TURN_LEFT".
            return int2enum[value]
        }
    }
}
