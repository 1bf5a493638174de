package credentials

import com.dramevik.mobileid.internal.credentials.BiometricProtection

data class CredentialEntity(
    @JvmField val midUid: String,
    @JvmField val authKeyPairAlias: String,
    @JvmField val encKeyPairAlias: String,
    @JvmField val lastUpdateTimestamp: Long,
    @JvmField val isCancelled: Boolean,
    @JvmField val biometricProtection: BiometricProtection
)
