package com.dramevik.mobileid.issuance

import com.dramevik.mobileid.issuance.api.IssuanceApiGateway
import com.dramevik.mobileid.issuance.api.IssuanceApiProvider
import org.koin.core.definition.Definition

internal val IssuanceApiGatewayFactory: Definition<IssuanceApiGateway>
    get() = { _ ->
        IssuanceApiGateway(issuanceApiProvider = get<IssuanceApiProvider>())
    }
