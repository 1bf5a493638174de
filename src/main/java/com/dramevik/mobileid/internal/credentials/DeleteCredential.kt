package com.dramevik.mobileid.internal.credentials

public interface DeleteCredential {
    public suspend fun delete(credential: CredentialRecord)
}
