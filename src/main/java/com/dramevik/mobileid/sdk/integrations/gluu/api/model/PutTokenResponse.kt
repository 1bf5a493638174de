package com.dramevik.mobileid.sdk.integrations.gluu.api.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of the claim-session request: the session the login continues with.
 */
class PutTokenResponse(
    @field:SerializedName("sessionId")
    val sessionId: String
)
