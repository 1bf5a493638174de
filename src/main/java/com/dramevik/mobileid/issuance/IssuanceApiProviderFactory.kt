package com.dramevik.mobileid.issuance

import com.dramevik.mid.sdk.http.AuthorizationProvider
import com.dramevik.mid.sdk.http.ErrorHandler
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mobileid.issuance.api.IssuanceApiProvider
import com.dramevik.mobileid.sdk.core.config.Settings
import org.koin.core.definition.Definition

internal val IssuanceApiProviderFactory: Definition<IssuanceApiProvider>
    get() = { _ ->
        IssuanceApiProvider(
            settings = get<Settings>(),
            json = get<Json>(),
            authorizationProvider = get<AuthorizationProvider>(),
            errorHandler = get<ErrorHandler>(),
        )
    }
