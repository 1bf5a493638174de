package com.dramevik.mobileid.internal.credentials

import com.dramevik.mobileid.walletconfiguration.InternalCredentialType

public interface CredentialsHolder {
    public suspend fun find(midUid: String): CredentialRecord?
    public suspend fun findCredentials(): List<CredentialRecord>
    public suspend fun findCredentials(internalCredentialType: InternalCredentialType): List<CredentialRecord>
}
