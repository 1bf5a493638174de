/*
 * Client data for a U2F registration, serialized by Gson with a fixed typ value.
 */
package u2f

import com.google.gson.annotations.SerializedName

class EnrollClientData constructor(
    @SerializedName(value = "challenge") val challenge: String,
    @SerializedName(value = "origin") val origin: String,
) {
    @SerializedName(value = "typ") val typ: String = "navigator.id.finishEnrollment"
}
