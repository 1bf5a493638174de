package plugins.migration

import com.dramevik.mid.sdk.http.Authorization
import com.dramevik.mid.sdk.http.AuthorizationProvider
import com.dramevik.mobileid.sdk.core.security.MidServicesAuthorizationToken
import com.dramevik.mobileid.sdk.core.security.keys.SigningKeyPair
import java.util.UUID

/**
 * A custom implementation of [AuthorizationProvider] that provides
 * a JWT token based on the MidServicesAuthorizationToken
 */
internal class JwtAuthorizationProvider(
    private val deviceId: UUID,
    private val userId: String,
    private val signingKeyPair: SigningKeyPair
) : AuthorizationProvider {
    /**
     * A new token is built and signed on every call rather than cached, so each request carries a
     * fresh token and clear() has nothing to drop.
     */
    override suspend fun getAuthorization(): Authorization {
        val token = MidServicesAuthorizationToken.build(deviceId, userId, signingKeyPair)
        // The signed token goes out as a JWT authorization, not as an API key header.
        return Authorization.Jwt(token)
    }

    // Stateless provider: nothing to reset.
    override fun clear() {
    }
}
