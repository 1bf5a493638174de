/*
 * String and byte-array shortcuts that route through Data.Base64 and Data.Base64Url, sharing their
 * decoding and unpadded URL-safe output. Text is converted with UTF-8.
 */
@file:JvmName("DataKt")

package com.dramevik.mobileid.sdk.core.tools

import com.dramevik.mobileid.sdk.core.tools.Data.Base64
import com.dramevik.mobileid.sdk.core.tools.Data.Base64Url

fun String.decodeBase64(): ByteArray = Base64(this).bytes

fun String.decodeBase64Url(): ByteArray = Base64Url(this).bytes

fun String.toBase64(): String = Base64.fromBytes(this.toByteArray()).encoded

fun String.toBase64Url(): String = Base64Url.fromBytes(this.toByteArray()).encoded

/**
 * These bytes are read as encoded text, not raw data, before decoding.
 */
fun ByteArray.decodeBase64(): ByteArray = String(this).decodeBase64()

fun ByteArray.decodeBase64Url(): ByteArray = String(this).decodeBase64Url()

fun ByteArray.toBase64(): String = Base64.fromBytes(this).encoded

fun ByteArray.toBase64Url(): String = Base64Url.fromBytes(this).encoded
