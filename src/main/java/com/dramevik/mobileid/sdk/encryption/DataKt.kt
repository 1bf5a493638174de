@file:JvmName("DataKt")

package com.dramevik.mobileid.sdk.encryption

internal fun String.decodeBase64() = Data.Base64(this).bytes
internal fun String.decodeBase64Url() = Data.Base64Url(this).bytes
internal fun ByteArray.toBase64() = Data.Base64.fromBytes(this).encoded
internal fun String.toBase64Url() = Data.Base64Url.fromBytes(this.toByteArray()).encoded
internal fun ByteArray.decodeBase64() = String(this).decodeBase64()
internal fun ByteArray.decodeBase64Url() = String(this).decodeBase64Url()
internal fun ByteArray.toBase64Url() = Data.Base64Url.fromBytes(this).encoded
