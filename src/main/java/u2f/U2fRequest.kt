/*
 * Serialized U2F request in which Gson writes the keyHandle bytes as a JSON number array; control
 * is fixed at 3 for every instance.
 */
package u2f

import com.google.gson.annotations.SerializedName

class U2fRequest constructor(
    @field:SerializedName(value = "version") val version: String,
    @field:SerializedName(value = "challenge") val challenge: String,
    @field:SerializedName(value = "application") val application: String,
    @field:SerializedName(value = "keyHandle") val keyHandle: ByteArray
) {
    @SerializedName(value = "control") val control: Byte = 3
}
