package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.internal.credentials.CredentialsHolder

internal class CredentialsChecker(private val credentialsHolder: CredentialsHolder) {
    suspend fun hasCredentials():Boolean{
        return credentialsHolder.findCredentials().isNotEmpty()
    }
}
