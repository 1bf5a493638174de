/*
 * Gson-bound reply with a signature, a device-id signature and sdkSettings; only signature is
 * declared nullable.
 */
package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName

data class PrepareLivenessResponse(
    @SerializedName("signature") var signature: String?,
    @SerializedName("deviceIdSignature") var deviceIdSignature: String,
    @SerializedName("sdkSettings") var sdkSettings: SdkSettings,
)
