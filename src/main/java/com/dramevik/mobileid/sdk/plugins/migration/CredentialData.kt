/*
 * Holds everything needed to migrate a single credential: its authentication key alias,
 * jurisdiction, decrypted data groups and media, and key handle data.
 */
package com.dramevik.mobileid.sdk.plugins.migration

import com.dramevik.mobileid.internal.credentials.BiometricProtection

/**
 * When biometricProtection is not given, it defaults to BiometricProtection.OFF.
 */
public class CredentialData(
    public val authKeyData: KeyData.AndroidKeyStoreKey,
    public val jurisdictionId: String,
    public val dataGroups: Map<String, DecryptedContent>,
    public val mediaArray: Array<DecryptedMedia>,
    public val gluuData: GluuData,
    public val isCancelled: Boolean,
    public val biometricProtection: BiometricProtection = BiometricProtection.OFF
)
