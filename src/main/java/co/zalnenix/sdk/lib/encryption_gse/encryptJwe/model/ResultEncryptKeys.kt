package co.zalnenix.sdk.lib.encryption_gse.encryptJwe.model

sealed class ResultEncryptKeys {
    data class DataResult(
        val publicKey: String = "",
        val value: String = ""
    ) : ResultEncryptKeys()

    data class Failure(val e: Throwable) : ResultEncryptKeys()
}
