/*
 * Koin definition for RealIDGettingReadyViewModel that takes no caller parameters; the application
 * status and analytics sender come from the scope, and the configuration is the one captured when
 * this definition was constructed.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.model.RealIDConfiguration
import com.dramevik.mobileid.realid.ui.gettingready.RealIDGettingReadyViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RealIDGettingReadyViewModelDefinition(
    private val configuration: RealIDConfiguration
) : (Scope, ParametersHolder) -> RealIDGettingReadyViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): RealIDGettingReadyViewModel {
        return RealIDGettingReadyViewModel(
            applicationStatus = scope.get(),
            configuration = configuration,
            realIDAnalyticsEventSender = scope.get(),
        )
    }
}
