package com.dramevik.mobileid.sdk

data class QrCode(
    val body: String,
)
