package co.zalnenix.sdk.lib.encryption_gse.encryptJwe.model

sealed class ResultEncryptKeys {
    data class DataResult(
        val publicKey: String? = null,
        val value: String? = null
    ) : ResultEncryptKeys()

    data class Failure(val e: Throwable) : ResultEncryptKeys()
}
