/*
 * Checks only the map's keys, so no media content is loaded to answer.
 */
package com.dramevik.mid.issuancerepository

import com.dramevik.mid.issuancerepository.MediaData.MediaType
import com.dramevik.mobileid.sdk.Media

fun Media.containsPortrait(): Boolean = with(toMap()) {
    // Either the portrait key or the moving-face key is enough.
    containsKey(MediaType.PORTRAIT_KEY) || containsKey(MediaType.MOVING_FACE_KEY)
}
