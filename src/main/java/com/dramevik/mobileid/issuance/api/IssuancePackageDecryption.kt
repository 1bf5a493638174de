package com.dramevik.mobileid.issuance.api

import com.dramevik.mid.sdk.http.Json
import com.dramevik.mobileid.issuance.IssuanceDecryption
import com.dramevik.mobileid.issuance.merkletree.Media
import com.dramevik.mobileid.issuance.merkletree.SignedTree

/**
 * Class responsible for convert a [IssuancePackage] into the actual [SignedTree].
 */
class IssuancePackageDecryption(private val issuanceDecryption: IssuanceDecryption,
                                private val json: Json) {

    private val decryptMediaItem: (Media.EncryptedResponse) -> Media.DecryptedResponse = { request ->
        val bytes = (issuanceDecryption::decrypt)(request.encryptedContent)
        Media.DecryptedResponse(
                id = request.id,
                mediaType = request.mediaType,
                content = bytes)
    }

    fun decryptDataGroups(dataGroups: Map<String, EncryptedContent>) = dataGroups.mapValues { this.decrypt(it.value) }

    fun decryptEnrollmentCode(encryptedEnrollmentCode: String) =
            String((issuanceDecryption::decrypt)(encryptedEnrollmentCode), Charsets.UTF_8)

    fun decryptMediaArrayFrom(issuancePackage: IssuancePackage) =
            decryptMediaArrayFrom(renderAssets = issuancePackage.renderAssets)

    fun decryptMediaArrayFrom(renderAssets: Array<Media.EncryptedResponse>): Array<Media.DecryptedResponse> =
            renderAssets.map(decryptMediaItem)
                    .toTypedArray()

    /**
     * Decrypts the signed merkle tree contained in the given package; throws if the package has none.
     */
    fun decryptMerkleTreeFrom(issuancePackage: IssuancePackage): SignedTree {
        val signedTree = issuancePackage.encryptedMerkleTree()
        return if (signedTree != null) {
            decryptMerkleTreeFrom(signedTree)
        } else {
            throw RuntimeException("")
        }
    }

    fun decrypt(encryptedContent: EncryptedContent): ByteArray =
            (issuanceDecryption::decrypt)(encryptedContent.content)

    private fun decryptMerkleTreeFrom(encryptedSignedTree: String): SignedTree {
        val bytes = (issuanceDecryption::decrypt)(encryptedSignedTree)
        return json.gson.fromJson(String(bytes), SignedTree::class.java)
    }
}
