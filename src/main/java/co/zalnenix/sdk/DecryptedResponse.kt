package co.zalnenix.sdk

import com.google.gson.JsonObject

/** A response after decryption, written from its caller: the response envelope and the decrypted data. */
data class DecryptedResponse(
    val generalEncryptResponse: GeneralEncryptResponse,
    val decryptedData: JsonObject
)
