/*
 * Wraps raw face image bytes in an inline value class and encodes them to Base64.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face

import com.dramevik.mobileid.sdk.core.tools.toBase64

@JvmInline
value class FaceImageData(val value: ByteArray) {
    fun toBase64(): String = value.toBase64()
}
