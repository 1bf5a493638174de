package com.dramevik.mobileid.credentials.api

/**
 * The credentials API's key rotation status is the SDK's [com.dramevik.mobileid.sdk.KeyRotationStatus]
 * (Required, NotNeeded, Recommended, NotSupported).
 */
typealias KeyRotationStatus = com.dramevik.mobileid.sdk.KeyRotationStatus
