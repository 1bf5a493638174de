@file:JvmName("Sha256Kt")

package com.dramevik.mobileid.sdk.core.tools.hash

/**
 * Returns hash digest of byte array using SHA-256 algoritm
 *
 * @return Hash digest as byte array
 */
fun ByteArray.toSha256(): ByteArray = Sha256.hash(this).digest

/**
 * Returns hash digest of string value using SHA-256 algoritm
 *
 * @return Hash digest as byte array
 */
fun String.toSha256(): ByteArray = Sha256.hash(this.toByteArray()).digest
