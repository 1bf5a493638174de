package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.sdk.http.AccessToken

class InPersonAccessToken(cache : Cache, accessToken : String) : AccessToken {
    private val accessToken = CachedValue("inPersonAccessToken", cache, "IPV_ACCESS_TOKEN", accessToken)

    override fun clearCache() {
        accessToken.clear()
    }

    override val value: String
        get() = accessToken.getValue().orEmpty()
}
