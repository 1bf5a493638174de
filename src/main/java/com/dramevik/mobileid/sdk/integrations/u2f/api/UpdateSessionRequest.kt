package com.dramevik.mobileid.sdk.integrations.u2f.api

import com.google.gson.annotations.SerializedName

class UpdateSessionRequest(
    @SerializedName("authResult")
    val authResult: String
) {
    companion object {
        val success = UpdateSessionRequest("success")
        val rejected = UpdateSessionRequest("rejected")
        val failed = UpdateSessionRequest("failed")
    }
}
