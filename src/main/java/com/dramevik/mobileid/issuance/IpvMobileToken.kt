package com.dramevik.mobileid.issuance

import com.dramevik.mid.sdk.http.AccessToken

class IpvMobileToken(override val value: String) : AccessToken {
    override fun clearCache(): Unit = Unit
}
