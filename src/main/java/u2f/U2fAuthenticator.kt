/*
 * Produces a U2F authentication signature. After the presence callback runs, it hashes the
 * application and the client data JSON, encodes them with the flag byte and the counter, and signs
 * the result.
 */
package u2f

import com.dramevik.mid.sdk.http.toJson
import com.dramevik.mobileid.sdk.core.tools.hash.toSha256
import java.security.Signature
import java.security.SignatureException

class U2fAuthenticator(
    private val rawMessageCodec: MessageEncoder,
    private val userPresenceVerifier: Callback
) {

    @Throws(SignatureException::class)
    fun sign(
        authenticateRequest: U2fRequest,
        clientData: AssertClientData,
        counter: Int,
        signature: Signature
    ): AuthenticationResponse {
        val application = authenticateRequest.application
        // Runs before any hashing, so signing never starts if this callback throws.
        userPresenceVerifier.execute()

        val appIdHash = application.toSha256()
        val challengeHash = clientData.toJson().toSha256()

        // The signature must already be initialised for signing, otherwise update throws
        // SignatureException.
        val signedBytes: ByteArray = rawMessageCodec.encode(appIdHash, 1.toByte(), counter, challengeHash).let {
            signature.update(it)
            signature
        }.sign()

        return AuthenticationResponse(1.toByte(), counter, signedBytes)
    }
}
