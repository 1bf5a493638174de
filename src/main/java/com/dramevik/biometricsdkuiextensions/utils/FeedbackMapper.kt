/*
 * Turns face and finger capture feedback values into the hint strings defined here, with one
 * mapping per capture feature. Each face mapping checks its own few overrides first, then hands
 * every other value to the private faceMapping fallback. An override wins because a when takes its
 * first matching branch. Values that no branch covers come back as EMPTY_STRING.
 */
package com.dramevik.biometricsdkuiextensions.utils

import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.model.FaceCaptureInfo
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.finger.model.FingerCaptureInfo

const val CENTER_FACE = "Center your face in camera view"
const val COME_BACK = "Come back in the camera field"
const val CONNECT_DOTS = "Connect the dots"
const val DO_NOT_MOVE_PHONE = "Don't move your phone"
const val EMPTY_STRING = ""
const val FACE_IN_GOOD_POSITION = "Face is in good position"
const val FACE_IN_GOOD_POSITION_PASSIVE_VIDEO = "Great! Stay within the oval"
const val FINGERS_TOO_CLOSE = "Move your fingers further"
const val FINGERS_TOO_FAR = "Move your fingers closer"
const val MOVE_BACKWARDS = "Move your face backward"
const val MOVE_FORWARDS = "Move your face forward"
const val MOVE_HEAD_TO_CONNECT_DOTS = "Move your head to connect the dots"
const val PASSIVE_VIDEO_CENTER_FACE = "Position your face within the oval"
const val PASSIVE_VIDEO_MOVE_BACKWARDS = "Move further"
const val PASSIVE_VIDEO_MOVE_FORWARDS = "Move closer"
const val STAND_STILL = "Stand still for a moment"
const val TOO_FAST = "Moving too fast"

/**
 * Default feedback mapping for passive face feature.
 */
val defaultFacePassiveFeedbackMapping: (FaceCaptureInfo) -> String = { faceCaptureInfo ->
    when (faceCaptureInfo) {
        // CENTER_GOOD is handled before delegating because faceMapping has no branch for it and
        // would return EMPTY_STRING.
        FaceCaptureInfo.CENTER_GOOD -> FACE_IN_GOOD_POSITION
        else -> faceMapping(faceCaptureInfo)
    }
}

/**
 * Default feedback mapping for passive face video feature.
 */
val defaultFacePassiveVideoFeedbackMapping: (FaceCaptureInfo) -> String = { faceCaptureInfo ->
    when (faceCaptureInfo) {
        FaceCaptureInfo.CENTER_GOOD -> FACE_IN_GOOD_POSITION_PASSIVE_VIDEO
        // This overrides faceMapping, which would give CENTER_FACE for this value; the other tilt,
        // turn and rotate values still fall through to CENTER_FACE.
        FaceCaptureInfo.INFO_CENTER_TILT_RIGHT -> PASSIVE_VIDEO_CENTER_FACE
        FaceCaptureInfo.INFO_CENTER_MOVE_FORWARDS -> PASSIVE_VIDEO_MOVE_FORWARDS
        FaceCaptureInfo.INFO_CENTER_MOVE_BACKWARDS -> PASSIVE_VIDEO_MOVE_BACKWARDS
        else -> faceMapping(faceCaptureInfo)
    }
}

/**
 * Default feedback mapping for face jtp feature.
 */
val defaultFaceJtpFeedbackMapping: (FaceCaptureInfo) -> String = { feedback ->
    when (feedback) {
        // This mapping has no CENTER_GOOD branch, so that value reaches faceMapping and yields
        // EMPTY_STRING.
        FaceCaptureInfo.INFO_NOT_MOVING -> MOVE_HEAD_TO_CONNECT_DOTS
        FaceCaptureInfo.INFO_CHALLANGE_2D -> CONNECT_DOTS
        else -> faceMapping(feedback)
    }
}

/**
 * Default finger feedback mapping.
 */
val defaultFingerFingerCaptureInfoMapping: (FingerCaptureInfo) -> String = { fingerCaptureInfo ->
    when (fingerCaptureInfo) {
        // This when is used as a value and has no else, so it compiles only while these three
        // branches cover every FingerCaptureInfo value; a new value needs a branch here.
        FingerCaptureInfo.TOO_FAR -> FINGERS_TOO_FAR
        FingerCaptureInfo.TOO_CLOSE -> FINGERS_TOO_CLOSE
        FingerCaptureInfo.OPTIMAL -> EMPTY_STRING
    }
}

/**
 * Shared fallback for the three face mappings; many pose values collapse into CENTER_FACE, and any
 * value not listed, such as CENTER_GOOD, returns EMPTY_STRING.
 */
private val faceMapping: (FaceCaptureInfo) -> String = { faceCaptureInfo ->
    when (faceCaptureInfo) {
        FaceCaptureInfo.INFO_COME_BACK_FIELD -> COME_BACK
        FaceCaptureInfo.INFO_CENTER_TURN_LEFT -> CENTER_FACE
        FaceCaptureInfo.INFO_CENTER_TURN_RIGHT -> CENTER_FACE
        FaceCaptureInfo.INFO_CENTER_ROTATE_DOWN -> CENTER_FACE
        FaceCaptureInfo.INFO_CENTER_ROTATE_UP -> CENTER_FACE
        FaceCaptureInfo.INFO_CENTER_TILT_LEFT -> CENTER_FACE
        FaceCaptureInfo.INFO_CENTER_TILT_RIGHT -> CENTER_FACE
        FaceCaptureInfo.INFO_CENTER_MOVE_FORWARDS -> MOVE_FORWARDS
        FaceCaptureInfo.INFO_CENTER_MOVE_BACKWARDS -> MOVE_BACKWARDS
        FaceCaptureInfo.INFO_TOO_FAST -> TOO_FAST
        FaceCaptureInfo.INFO_STAND_STILL -> STAND_STILL
        FaceCaptureInfo.DEVICE_MOVEMENT_ROTATION -> DO_NOT_MOVE_PHONE
        else -> EMPTY_STRING
    }
}
