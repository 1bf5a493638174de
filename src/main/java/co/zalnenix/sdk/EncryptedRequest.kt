package co.zalnenix.sdk

/** The body of an encrypted request, written from its caller: the key it was encrypted for and the encrypted value. */
data class EncryptedRequest(
    val publicKey: String,
    val value: String
)
