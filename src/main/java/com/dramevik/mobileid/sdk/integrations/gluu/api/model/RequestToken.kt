package com.dramevik.mobileid.sdk.integrations.gluu.api.model

/**
 * The display token read from an online authentication QR code, sent as the claims request's displayToken.
 */
class RequestToken(val value: String)
