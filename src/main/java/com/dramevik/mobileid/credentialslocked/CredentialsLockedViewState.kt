package com.dramevik.mobileid.credentialslocked

sealed class CredentialsLockedViewState {

    object Loading : CredentialsLockedViewState()

    class Success(val credentialsLockedInfo: CredentialsLockedInfo) : CredentialsLockedViewState()
}
