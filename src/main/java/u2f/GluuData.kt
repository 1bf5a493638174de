package u2f

import com.google.gson.annotations.SerializedName

/**
 * keyHandle is a ByteArray, so data class equals compares it by reference.
 */
data class GluuData constructor(
    @SerializedName("keyHandle") val keyHandle: ByteArray,
    @SerializedName("counter") val counter: Int
)
