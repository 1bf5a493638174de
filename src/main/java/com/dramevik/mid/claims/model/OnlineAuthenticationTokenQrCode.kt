/*
 * A QR payload holding a version and token, mapped from JSON by Gson's SerializedName names.
 */
package com.dramevik.mid.claims.model

import com.google.gson.annotations.SerializedName

class OnlineAuthenticationTokenQrCode(
    @SerializedName("version") val version: String,
    @SerializedName("token") val token: String
): OnlineAuthenticationQrCode {

    /**
     * Valid whenever the token has at least one character, so a whitespace-only token passes; the
     * version is not checked.
     */
    override fun isValid(): Boolean {
        return token.isNotEmpty()
    }

}
