package u2f

import com.google.gson.annotations.SerializedName

/**
 * keyhandle is a ByteArray, so data class equals compares it by reference.
 */
data class KeyHandleCounter constructor(
    @SerializedName("keyHandle") val keyhandle: ByteArray,
    @SerializedName("counter") val counter: Int
)
