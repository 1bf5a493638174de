/*
 * Holds finger boxes that Gson reads from the "Fingers" key, and maps each one through
 * toFingerBox.
 */
package com.dramevik.smartsdk.analytics.event

import com.google.gson.annotations.SerializedName

internal data class MscFingers(
    @SerializedName("Fingers") val mscFingersBoxes: List<MscFingerBox>
) {
    fun toFingerBoxes() = mscFingersBoxes.map { it.toFingerBox() }
}
