/*
 * Decrypts a compact JWE string with the EC private key of a pair, using Nimbus ECDH, and returns
 * the payload bytes. It also wraps plain bytes with a content type. A private key that is not EC,
 * or a token that cannot be parsed, throws an exception.
 */
@file:JvmName("CredentialDataCollectorKt")

package com.dramevik.mobileid.ui.nonwalletmigration.inprogress

import com.dramevik.mobileid.common.Data
import com.dramevik.mobileid.sdk.plugins.migration.DecryptedContent
import com.nimbusds.jose.crypto.ECDHDecrypter
import com.nimbusds.jwt.EncryptedJWT
import java.security.KeyPair
import java.security.interfaces.ECPrivateKey

fun String.decrypt(keyPair: KeyPair): Data.PlainBytes {
    val encrypted = EncryptedJWT.parse(this)
    encrypted.decrypt(ECDHDecrypter(keyPair.private as ECPrivateKey))
    return Data.PlainBytes(encrypted.payload.toBytes())
}

fun Data.PlainBytes.toDecryptedContent(contentType: String) = DecryptedContent(bytes, contentType)
