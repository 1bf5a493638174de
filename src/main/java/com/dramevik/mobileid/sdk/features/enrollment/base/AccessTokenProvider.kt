/*
 * Supplies the IPV access token by fetching it with a blocking call and keeping it in a
 * CachedValue under a fixed cache key. Reads of value go through that CachedValue, whose fetch
 * lambda calls fetchAccessToken, and clearCache clears it.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.sdk.error.exception.ConnectivityException
import com.dramevik.mid.sdk.http.AccessToken
import com.dramevik.mid.sdk.http.ResponseError
import com.dramevik.mid.sdk.http.UpgradeRequiredException
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.AccessTokenRequest
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.IpvProvider
import com.dramevik.mobileid.sdk.core.config.Environment
import com.dramevik.mobileid.sdk.core.log.Log

internal class AccessTokenProvider(
    private val ipvProvider: IpvProvider,
    cache: Cache,
    private val environment: Environment
) : AccessToken {

    private val accessTokenCache: CachedValue = CachedValue(
        name = "accessToken",
        cache = cache,
        cacheKey = "IPV_ACCESS_TOKEN",
        fetch = {
            fetchAccessToken()
        }
    )

    /**
     * Blocks on execute(). A successful response returns the body's token, which may be null. A
     * failure is logged and then thrown: UpgradeRequiredException when the error body parses as
     * OUTDATED_VERSION, otherwise ConnectivityException carrying the HTTP code.
     */
    fun fetchAccessToken(): String? {
        val response = ipvProvider.accessTokenApi.createAccessToken(AccessTokenRequest(environment)).execute()

        if (response.isSuccessful) {
            return response.body()?.accessToken
        }

        Log.e("Request failed, response: $response")

        // A missing error body becomes an empty string before parsing.
        val errorBody = response.errorBody()?.string().orEmpty()
        return if (ResponseError.Type.parse(errorBody) == ResponseError.Type.OUTDATED_VERSION) {
            throw UpgradeRequiredException()
        } else {
            throw ConnectivityException(response.code())
        }
    }

    override fun clearCache() = accessTokenCache.clear()

    /**
     * A null token from the cache is read as an empty string.
     */
    override val value: String
        get() = accessTokenCache.getValue().orEmpty()
}
