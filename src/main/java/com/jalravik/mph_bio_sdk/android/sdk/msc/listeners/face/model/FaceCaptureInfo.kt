package com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.model

@Deprecated("This class has been deprecated. Use new use-case based API", replaceWith = ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView"), level = DeprecationLevel.WARNING)
enum class FaceCaptureInfo(val mscValue: Int) {
    INFO_COME_BACK_FIELD(2),
    INFO_TURN_LEFT(3),
    INFO_CENTER_TURN_LEFT(5),
    INFO_CENTER_TURN_RIGHT(6),
    INFO_CENTER_ROTATE_DOWN(7),
    INFO_CENTER_ROTATE_UP(8),
    INFO_CENTER_TILT_LEFT(9),
    INFO_CENTER_TILT_RIGHT(10),
    INFO_CENTER_MOVE_FORWARDS(11),
    INFO_CENTER_MOVE_BACKWARDS(12),
    INFO_TOO_FAST(17),
    CENTER_GOOD(19),
    INFO_DONT_MOVE(20),
    INFO_CHALLANGE_2D(21),
    INFO_STAND_STILL(24),
    INFO_NOT_MOVING(99998),
    DEVICE_MOVEMENT_ROTATION(99999),
    DEVICE_MOVEMENT_ENDED(100000);

    companion object {
        val int2enum = mutableMapOf<Int, String>()

        init {
            for (info in FaceCaptureInfo.values()) {
                int2enum[info.mscValue] = info.name
            }
        }

        @JvmStatic
        fun getEnum(int: Int) = int2enum[int]

    }
}
