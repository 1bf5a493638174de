package com.dramevik.mobileid.sdk.integrations.gluu.api.model

import com.google.gson.annotations.SerializedName

import java.util.UUID

class PutTokenRequest(
    @field:SerializedName("displayToken")
    val displayToken: String,

    @field:SerializedName("username")
    val userName: String,

    @field:SerializedName("userInum")
    val inum: String,

    @field:SerializedName("deviceKey")
    val deviceKey: String,

    @field:SerializedName("deviceId")
    val deviceId: String,
) {

    constructor(
        token: RequestToken,
        userName: String,
        inum: String,
        deviceKey: String,
        deviceId: UUID,
    ) : this(token.value, userName, inum, deviceKey, deviceId.toString())

    init {
        require(displayToken.isNotEmpty()) { "Token is not valid!" }
        require(userName.isNotEmpty()) { "Username is not valid!" }
        require(inum.isNotEmpty()) { "User INUM  is not valid!" }
        require(deviceKey.isNotEmpty()) { "Device auth public key is not valid!" }
        require(deviceId.isNotEmpty()) { "Device ID is not valid!" }
    }
}
