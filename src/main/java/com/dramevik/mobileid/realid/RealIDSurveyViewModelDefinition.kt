/*
 * Koin factory for RealIDSurveyViewModel: the web view adapter is the caller's first parameter,
 * and the service and analytics sender are resolved from the scope by type.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.survey.RealIDSurveyViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RealIDSurveyViewModelDefinition : (Scope, ParametersHolder) -> RealIDSurveyViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): RealIDSurveyViewModel {
        return RealIDSurveyViewModel(
            webViewAdapter = params.component1(),
            service = scope.get(),
            realIDAnalyticsEventSender = scope.get(),
        )
    }
}
