/*
 * Builds RealIdService from a RealIdApi client and the application data.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.common.http.ApiProvider
import com.dramevik.mobileid.realid.api.RealIdApi
import com.dramevik.mobileid.realid.service.RealIdService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RealIdServiceDefinition : (Scope, ParametersHolder) -> RealIdService {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RealIdService(
        realIdApi = scope.get<ApiProvider>().createService(RealIdApi::class.java),
        applicationData = scope.get()
    )
}
