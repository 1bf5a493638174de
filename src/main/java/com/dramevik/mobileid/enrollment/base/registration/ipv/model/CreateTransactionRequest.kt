/*
 * Builds the Gson-serialized body of a create-transaction request. The companion build factory
 * takes businessId, loa, source and action from the Environment and assembles the dictionary. The
 * dictionary always holds the product name; only when message-level encryption is enabled does it
 * also hold the client's enrollment public key as an uncompressed EC point.
 */
package com.dramevik.mobileid.enrollment.base.registration.ipv.model

import com.google.common.io.BaseEncoding
import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.sdk.core.config.Environment
import com.dramevik.mobileid.sdk.features.enrollment.base.ECPublicKeyHolder
import com.dramevik.mobileid.sdk.features.enrollment.base.KeyPurpose
import com.dramevik.mobileid.sdk.features.enrollment.base.MessageEncryptor
import com.dramevik.mobileid.sdk.features.enrollment.base.normalizeEvenLength

@Suppress("SpellCheckingInspection")
class CreateTransactionRequest(

    @SerializedName("businessId")
    val businessId: String,
    @SerializedName("loa")
    val loa: String,
    @SerializedName("source")
    val source: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("dictionary")
    val dictionary: Dictionary,
) {
    companion object {
        const val BP = "bp"
        const val CLIENT_PUBLIC_KEY = "pkClient"

        fun build(productName: String, messageLevelEncryption:MessageEncryptor, environment: Environment): CreateTransactionRequest {
            // The product item is added first, so it precedes any client public key in the
            // serialized element list.
            val dictionaryItems = mutableListOf(Item(productName, BP))

            // With encryption disabled, the dictionary holds only the product item and no key is
            // read from the key pair store.
            if (messageLevelEncryption.isEnabled()) {
                // Takes the public half of the key pair stored for KeyPurpose.enrollment and wraps
                // it so its affine X and Y coordinates can be read.
                val ecPublicKeyHolder = ECPublicKeyHolder(messageLevelEncryption.keyPairStore.keyPair(
                    KeyPurpose.enrollment).public, "")
                // Uncompressed EC point: 0x04 || X || Y
                val uncompressedPublicKey: ByteArray = byteArrayOf(0x04) +
                        ecPublicKeyHolder.ecPublicKey.w.affineX.toByteArray().normalizeEvenLength().normalizeEvenLength() +
                        ecPublicKeyHolder.ecPublicKey.w.affineY.toByteArray().normalizeEvenLength().normalizeEvenLength()
                val base64EncodedUncompressedPublicKeyHolder = ECPublicKeyHolder.encode(uncompressedPublicKey)

                ECPublicKeyHolder.decode(base64EncodedUncompressedPublicKeyHolder)
                dictionaryItems.add(Item(base64EncodedUncompressedPublicKeyHolder, CLIENT_PUBLIC_KEY))
            }

            // The loa is converted with toString because the request field is a String.
            return CreateTransactionRequest(
                environment.ipvBusinessId,
                environment.ipvLoa.toString(),
                environment.ipvSource,
                environment.ipvAction,
                Dictionary(dictionaryItems)
            )
        }
    }
}
