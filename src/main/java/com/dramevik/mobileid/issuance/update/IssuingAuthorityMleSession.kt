package com.dramevik.mobileid.issuance.update

internal interface IssuingAuthorityMleSession {
    suspend fun encrypt(payload: String): String

    suspend fun decrypt(jweCompat: String): ByteArray

    companion object
}
