/*
 * Holds optional device authentication parts: signature bytes, HMAC bytes and a public key.
 */
package com.dramevik.android.iso18013.presentment.api.model

import java.security.PublicKey

data class DeviceAuthModel(val signature: ByteArray?, val hmac: ByteArray?, val ecDeviceKey: PublicKey?)
