package com.dramevik.mobileid.issuance

import com.dramevik.mobileid.issuance.api.IssuanceApiGateway
import com.dramevik.mobileid.issuance.api.IssuanceApiProvider
import com.dramevik.mobileid.issuance.bundle.IssuanceKeysBundler
import org.koin.core.module.Module

internal val IssuanceModuleDefinition: Module.() -> Unit
    get() = {
        single<IssuanceApiProvider>(definition = IssuanceApiProviderFactory)

        single<IssuanceApiGateway>(definition = IssuanceApiGatewayFactory)

        single<IssuanceKeysBundler>(definition = IssuanceKeysBundlerFactory)
    }
