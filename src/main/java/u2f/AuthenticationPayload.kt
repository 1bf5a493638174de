/*
 * Assembles the authentication body from a device response, assertion client data and a key
 * handle. Signature data and client data are base64url-encoded, and the key handle passes through
 * unchanged.
 */
package u2f

import com.google.gson.annotations.SerializedName
import com.dramevik.mid.sdk.http.toJson
import com.dramevik.mobileid.sdk.core.tools.toBase64Url
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

class AuthenticationPayload constructor(
    @field:SerializedName("signatureData") val signatureData: String,
    @field:SerializedName("clientData") val clientData: String,
    @field:SerializedName("keyHandle") val keyHandle: String
) {
    companion object Factory {
        /**
         * The buffer holds the signature length plus 5 bytes, for the type byte and the counter. A
         * 70-byte signature gives 75 bytes, and putInt writes the counter big-endian.
         */
        fun create(
            authenticationResponse: AuthenticationResponse,
            clientData: AssertClientData,
            keyHandle: String,
        ) : AuthenticationPayload {

            // Layout: type byte, 4-byte counter, then the raw signature
            val signatureData = ByteBuffer.allocate(authenticationResponse.signature.size + 5)
                .put(authenticationResponse.type)
                .putInt(authenticationResponse.counter)
                .put(authenticationResponse.signature)
                .array()
                .toBase64Url()

            // Under US_ASCII, any non-ASCII character in the JSON becomes '?' before encoding.
            val clientDataBase64Url = clientData.toJson()
                .toByteArray(StandardCharsets.US_ASCII)
                .toBase64Url()

            return AuthenticationPayload(
                signatureData,
                clientDataBase64Url,
                keyHandle
            )
        }
    }
}
