package com.dramevik.mobileid.internal.credentials.usecases

import com.dramevik.mid.sdk.http.Json
import com.dramevik.mobileid.issuance.IssuanceDecryption
import com.dramevik.mobileid.issuance.api.EncryptedContent
import com.dramevik.mobileid.issuance.api.IssuancePackage
import com.dramevik.mobileid.issuance.merkletree.Media
import com.dramevik.mobileid.issuance.merkletree.SignedTree

import java.lang.reflect.InvocationTargetException

import codec.CharCipher
import codec.CodePointIterator
import codec.DualKeyDecoder
import codec.KeyDecoder
import codec.NonceSource
import codec.OffsetSource
import codec.SeedSource
import codec.ShiftSource
import codec.XorKeySource

class IssuancePackageDecryption(
    @JvmField val issuanceDecryption: IssuanceDecryption,
    @JvmField val json: Json,
) {
    fun decrypt(encryptedContent: EncryptedContent): ByteArray {
        return issuanceDecryption.decrypt(encryptedContent.content)
    }

    fun decryptMediaArrayFrom(
        issuancePackage: IssuancePackage,
    ): Array<Media.DecryptedResponse> {
        // The package class and its media accessor are looked up by encoded names.
        val classKey = (OffsetSource.offset() xor 0x1c97).toShort().toInt()
        val issuancePackageClass = Class.forName(
            decodeString("") { code, index -> code + (classKey xor index) }
        )
        val methodKey = (ShiftSource.shift() xor 0x4c38).toShort()
        val methodMedia = issuancePackageClass
            .getMethod(DualKeyDecoder.decode("", methodKey, (ShiftSource.shift() xor 0xe0d).toShort()))
            .apply { isAccessible = true }
        val media = try {
            methodMedia.invoke(issuancePackage)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        @Suppress("UNCHECKED_CAST")
        val responses = media as Array<Media.EncryptedResponse>
        return responses.map {
            Media.DecryptedResponse(
                it.id,
                it.mediaType,
                issuanceDecryption.decrypt(it.encryptedContent),
            )
        }.toTypedArray()
    }

    @Suppress("TooGenericExceptionThrown")
    fun decryptMerkleTreeFrom(
        issuancePackage: IssuancePackage,
    ): SignedTree {
        // The package class and its merkle tree accessor are looked up by encoded names.
        val issuancePackageClass = Class.forName(
            KeyDecoder.decode("", (NonceSource.nonce() xor 0x29df).toShort())
        )
        val seedKey = (SeedSource.seed() xor 0x584c).toShort().toInt()
        val methodMerkleTree = issuancePackageClass
            .getMethod(decodeString("") { code, index -> 2 * seedKey + index + code })
            .apply { isAccessible = true }
        val merkleTree = try {
            methodMerkleTree.invoke(issuancePackage)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String?
        if (merkleTree != null) {
            return json.gson.fromJson(
                String(issuanceDecryption.decrypt(merkleTree)),
                SignedTree::class.java
            )
        }
        val messageKey = (XorKeySource.key() xor 0x6f8d).toShort().toInt()
        val messageShift = (XorKeySource.key() xor 0x4ed).toShort().toInt()
        throw RuntimeException(
            decodeString("") { code, index -> code - (messageKey + index) + messageShift }
        )
    }

    // Rebuilds an encoded string; key maps each character code and its index to the decoded code.
    private fun decodeString(encoded: String, key: (code: Int, index: Int) -> Int): String {
        val codePoints = IntArray(encoded.length)
        val iterator = CodePointIterator(encoded)
        var length = 0
        while (iterator.hasMore()) {
            val codePoint = iterator.nextCodePoint()
            val cipher = CharCipher.forCodePoint(codePoint)
            codePoints[length] = cipher.charOf(key(cipher.codeOf(codePoint), length))
            length++
        }
        return String(codePoints, 0, length)
    }
}
