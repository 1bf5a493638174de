package com.dramevik.mobileid.sdk.integrations.u2f.api

import com.google.gson.annotations.SerializedName

/**
 * Body of a CIBA session read from the authorization server; the login flow uses its session id.
 */
class CibaSessionResponse(
    @SerializedName("sessionId")
    val sessionId: String
)
