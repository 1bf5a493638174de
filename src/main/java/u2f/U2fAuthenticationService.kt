/*
 * Turns a server challenge into a signed U2F authentication payload. It picks the request that
 * matches the key handle and accepts only version U2F_V2. It then builds client data from the
 * challenge and the origin, passes signing to U2fAuthenticator and wraps the result.
 */
package u2f

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import com.dramevik.mobileid.sdk.core.tools.decodeBase64Url
import com.dramevik.mobileid.sdk.integrations.u2f.api.AuthorizationServerApi
import java.security.Signature
import java.security.SignatureException

class U2fAuthenticationService(
    private val u2fKey: U2fAuthenticator,
) {

    private val logger: Logger by MidSdkLoggerFactory()

    @Throws(UnsupportedVersionException::class, SignatureException::class)
    internal fun authenticate(
        challenge: AuthorizationServerApi.ChallengeResponse,
        origin: String,
        keyHandle: String,
        counter: Int,
        signature: Signature
    ): AuthenticationPayload {
        // first() throws when no request matches the key handle.
        val authenticationRequest = challenge.findByKeyHandle(keyHandle).first().also { logger.debug("Process authentication request: $it") }

        if (authenticationRequest.version != "U2F_V2") throw UnsupportedVersionException()

        val u2fRequest = U2fRequest(
            authenticationRequest.version,
            authenticationRequest.challenge,
            authenticationRequest.appId,
            authenticationRequest.keyHandle.decodeBase64Url()
        )

        // The same client data object is signed and put into the payload, so the signed hash
        // matches the data that is sent.
        val assertClientData = AssertClientData(u2fRequest.challenge, origin)

        val response = u2fKey.sign(u2fRequest, assertClientData, counter, signature).also {
            logger.debug("Authentication response: $it")
        }

        return AuthenticationPayload.create(response, assertClientData, keyHandle)
    }
}
