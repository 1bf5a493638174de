package com.dramevik.mobileid.common.configuration

data class LkmsSettings(
    val serverUrl: String,
    val apiKey: String,
    val profileId: String
)
