package com.dramevik.mobileid.internal.credentials

public interface CredentialsWriter {
    public suspend fun addCredential(credential: CredentialPackage)
    public suspend fun updateCredential(credential: CredentialPackage)
    public suspend fun deleteCredential(credential: CredentialRecord)
}
