/*
 * Carries three already-encoded strings for registration. The constructor copies each into a
 * Gson-named field, so argument order decides which JSON key each one lands under.
 */
package u2f

import com.google.gson.annotations.SerializedName

class RegistrationPayload constructor(
    encodedResponse: String,
    encodedClientData: String,
    encodedDeviceData: String
) {
    @field:SerializedName("registrationData") val registrationData: String = encodedResponse
    @field:SerializedName("clientData") val clientData: String = encodedClientData
    @field:SerializedName("deviceData") val deviceData: String = encodedDeviceData
}
