package com.dramevik.mobileid.issuance.api

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.issuance.merkletree.Media
import obfuscation.SaltProvider
import obfuscation.SeedProvider
import obfuscation.StringDecoder
import obfuscation.TextDecoder

class IssuancePackage(
    @SerializedName("dataGroups") val dataGroups: Map<String, EncryptedContent>,
    @SerializedName("renderAssets") private val _renderAssets: Array<Media.EncryptedResponse>?,
    @SerializedName("enrollmentCode") val enrollmentCode: String?,
    @SerializedName("resultCode") val resultCode: String,
    @SerializedName("inum") val inum: String,
    @SerializedName("username") val username: String
) {

    val renderAssets: Array<Media.EncryptedResponse> get() = _renderAssets ?: emptyArray()

    private fun getDataGroup(pattern: String): EncryptedContent? {
        val regex = Regex(pattern)
        val group = dataGroups.keys.find {
            regex.matches(it)
        } ?: return null
        return dataGroups[group]
    }

    // The data group key pattern is decoded at runtime
    fun encryptedSimpleDataGroup(): String? = getDataGroup(
        TextDecoder.decode(
            "",
            (SaltProvider.salt() xor -4093).toShort(),
            (SaltProvider.salt() xor -5782).toShort()
        )
    )?.content

    // The data group key pattern is decoded at runtime
    fun encryptedMerkleTree(): String? =
        getDataGroup(
            StringDecoder.decode(
                "",
                (SeedProvider.seed() xor 0x288f).toShort(),
                (SeedProvider.seed() xor 0x3c8a).toShort()
            )
        )?.content

    companion object {
        @Deprecated("pending versioning implementation")
        const val ISSUANCE_SIGNED_TREE_REGEX = "application\\/vnd\\.idemia\\.signed-tree\\+v\\d"

        @Deprecated("pending versioning implementation")
        const val ISSUANCE_ISO_REGEX = "application\\/vnd\\.idemia\\.simple\\.18013-5\\+v\\d"
    }
}
