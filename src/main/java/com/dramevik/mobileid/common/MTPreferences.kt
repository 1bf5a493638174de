/*
 * Groups string constants, most of which equal their own names. Renaming a constant leaves its
 * text unchanged, but editing a value changes the text that all code using it reads or writes.
 */
package com.dramevik.mobileid.common

object MTPreferences {
    /**
     * Unlike the rest, this value differs from its constant name in case.
     */
    const val DRAMEVIK = "Dramevik"
    const val FrontImage = "FrontImage"
    const val BackImage = "BackImage"
    const val SelfieImage = "SelfieImage"
    const val FrontImageCropped = "FrontImageCropped"
    const val BackImageCropped = "BackImageCropped"
    const val FrontImageFeedback = "FrontImageFeedback"
    const val BackImageFeedback = "BackImageFeedback"
    const val UNLOCK_FACE_REFERENCE_DATA = "UNLOCK_FACE_REFERENCE_DATA"
    const val REG_UID = "REG_UID"
    const val REG_ENROLLMENTCD = "REG_ENROLLMENTCD"
    const val SCIM_ID = "SCIM_ID"
    const val RENDER_TIMESTAMP = "RENDER_TIMESTAMP"
    const val SERVER_TIMESTAMP = "SERVER_TIMESTAMP"
    const val PHONE_NUMBER = "PHONE_NUMBER"
}
