package com.dramevik.mobileid.sdk.integrations.u2f

import org.koin.core.module.Module
import org.koin.dsl.module

internal object U2fModule {

    fun module(): Module = module {
        single<U2fApiGateway>(definition = U2fGatewayFactory())
    }

}
