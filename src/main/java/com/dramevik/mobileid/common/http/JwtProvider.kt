/*
 * Supplies a JWT authorization for outgoing requests and reuses a cached token when it can.
 * getAuthorization first asks cachedJwt, which parses the stored string and keeps it only if its
 * payload matches the current user id and device id and validate passes; otherwise it removes the
 * entry. On a miss, buildJwt parses a header prepared from the user and device ids and stores it
 * only when it validates. clear drops the entry, so the next call builds a new token.
 */
package com.dramevik.mobileid.common.http

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.encryption.authorization.AuthorizationHeader
import com.dramevik.mobileid.common.encryption.jwt.JWT
import com.dramevik.mobileid.common.encryption.jwt.Payload
import com.dramevik.mobileid.common.log.LoggerFactory

internal class JwtProvider(
    private val authorizationEncryption: AuthorizationHeader,
    private val settings: Settings,
    private val cache: Cache
) : AuthorizationProvider {

    private val log by LoggerFactory()

    override fun getAuthorization(): Authorization {
        val cached = cachedJwt()
        val jwt = if (cached != null) {
            log.d("Use cached JWT value")
            cached
        } else {
            buildJwt().build().also {
                log.d("New JWT token generated")
            }
        }

        return Authorization.Jwt(jwt)
    }

    private fun buildJwt(): JWT {
        val jwt = JWT.parse(authorizationEncryption.prepareHeader(settings.user.userId, settings.device.id()))
        // Only a token that passes validate is written to the cache under CACHED_JWT_KEY.
        if (jwt.validate()) {
            log.d("Generated JWT is valid - save in cache")
            cache.set(CACHED_JWT_KEY, jwt.build())
        }
        return jwt
    }

    // Returns the cached token only if it belongs to the current user and device and is still valid;
    // otherwise the cache entry is dropped.
    private fun cachedJwt(): String? {
        return cache.get(CACHED_JWT_KEY)
            ?.let {
                val jwt = JWT.parse(it)
                val payload = Payload(jwt.payload)
                if (payload.getUserId() == settings.user.userId &&
                    payload.getDeviceId() == settings.device.id().toString() &&
                    jwt.validate()
                ) {
                    jwt.build()
                } else {
                    cache.remove(CACHED_JWT_KEY)
                    null
                }
            }
    }

    override fun clear() {
        log.d("Clear JWT cache")
        cache.remove(CACHED_JWT_KEY)
    }

    companion object {
        @Deprecated(message = "")
        const val CACHED_JWT_KEY = "cached_jwt"
    }
}
