/*
 * Contract for a credential's auth key: reads the alias and a non-null date, reports status, and
 * replaces both or only the date.
 */
package com.dramevik.mobileid.internal.credentials

import com.dramevik.mobileid.credentials.api.KeyStatus
import java.time.LocalDate

interface CredentialAuthKey {
    val keyPairAlias: String
    val keyPairTtl: LocalDate
    suspend fun status(): KeyStatus
    suspend fun update(authKeyPairAlias: String, authKeyPairTtl: LocalDate)
    suspend fun updateTtl(authKeyPairTtl: LocalDate)
}
