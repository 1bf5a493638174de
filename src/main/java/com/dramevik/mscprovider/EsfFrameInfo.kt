/*
 * Holds frame quality scores and a timestamp under short JSON keys; its hash and text form also
 * account for nine fixed quality fields.
 */
package com.dramevik.mscprovider

import com.google.gson.annotations.SerializedName

internal data class EsfFrameInfo(
    @SerializedName("esf_pri")
    var primaryScore: Int,
    @SerializedName("esf_sec")
    var secondaryScore: Int,
    @SerializedName("ts")
    var timestamp: Long
) {

    /**
     * Equality uses only the three properties, so a hash built from them keeps equal objects
     * hashing alike.
     */
    override fun hashCode(): Int {
        var result = primaryScore.hashCode()
        result = 31 * result + secondaryScore.hashCode()
        result = 31 * result + timestamp.hashCode()
        // the nine fixed quality values (0.0 or null) each hash to 0
        repeat(9) { result *= 31 }
        return result
    }

    override fun toString(): String =
        "EsfFrameInfo(primaryScore=$primaryScore, secondaryScore=$secondaryScore, timestamp=$timestamp, " +
            "integrity=0.0, sharpness=0.0, reflect=0.0, lowlight=0.0, occupancy=0.0, dpi=0.0, straight=0.0, corners=null, eyes=null)"
}
