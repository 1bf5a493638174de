/*
 * Koin factory for RealIDConfigViewModel, whose credential view model comes from the first caller
 * parameter.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.common.http.ApiProvider
import com.dramevik.mobileid.realid.api.ConfigApi
import com.dramevik.mobileid.realid.service.ConfigService
import com.dramevik.mobileid.realid.ui.survey.RealIDConfigViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RealIDConfigViewModelDefinition : (Scope, ParametersHolder) -> RealIDConfigViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): RealIDConfigViewModel {
        return RealIDConfigViewModel(
            configService = scope.get<ApiProvider>().let {
                // Each call creates a new ConfigApi service and a new ConfigService from the
                // scope's ApiProvider instead of resolving a ConfigService from the scope.
                ConfigService(it.createService(ConfigApi::class.java))
            },
            realIDCredentialViewModel = params.component1()
        )
    }
}
