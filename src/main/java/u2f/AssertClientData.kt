/*
 * Client data for a U2F sign response, serialized by Gson with a fixed typ value.
 */
package u2f

import com.google.gson.annotations.SerializedName

class AssertClientData constructor(
    @field:SerializedName(value = "challenge") val challenge: String,
    @field:SerializedName(value = "origin") val origin: String,
) {
    @SerializedName(value = "typ") val typ: String = "navigator.id.getAssertion"
}
