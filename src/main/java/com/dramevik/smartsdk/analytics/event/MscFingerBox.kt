/*
 * Maps a Gson-parsed finger box, a tracked index plus a flat integer list, onto FingerBox.
 */
package com.dramevik.smartsdk.analytics.event

import com.google.gson.annotations.SerializedName

internal data class MscFingerBox(
    @SerializedName("idx") val idx: Int,
    @SerializedName("box") val box: List<Int>
) {
    /**
     * Reads box positions 0 to 4, so a list shorter than five throws IndexOutOfBoundsException and
     * any extra entries are ignored.
     */
    fun toFingerBox() = FingerBox(
        centerX = box[CENTER_X_INDEX],
        centerY = box[CENTER_Y_INDEX],
        width = box[WIDTH_INDEX],
        height = box[HEIGHT_INDEX],
        orientation = box[ORIENTATION_INDEX]
    )

    companion object {
        const val CENTER_X_INDEX = 0
        const val CENTER_Y_INDEX = 1
        const val WIDTH_INDEX = 2
        const val HEIGHT_INDEX = 3
        const val ORIENTATION_INDEX = 4
    }
}
