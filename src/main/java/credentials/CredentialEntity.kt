package credentials

import com.dramevik.mobileid.internal.credentials.BiometricProtection

data class CredentialEntity(
    val midUid: String,
    val authKeyPairAlias: String,
    val encKeyPairAlias: String,
    val lastUpdateTimestamp: Long,
    val isCancelled: Boolean,
    val biometricProtection: BiometricProtection
)
