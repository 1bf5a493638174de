/*
 * Computes SHA-256 digests, either as lowercase hex text or as raw bytes.
 */
package com.dramevik.mobileid.common.encoding

import java.security.MessageDigest
import kotlin.jvm.JvmStatic

object Sha256 {

    const val ALGORITHM = "SHA-256"

    @JvmStatic
    fun hash(value: String): String =
            MessageDigest
                    .getInstance(ALGORITHM)
                    .digest(value.toByteArray())
                    .fold("") { str, it -> str + "%02x".format(it) }

    @JvmStatic
    fun hash(value: ByteArray): ByteArray {
        return MessageDigest.getInstance(ALGORITHM).digest(value);
    }
}
