/*
 * Koin definition that returns a RealIDConfigurationViewModel wrapping the configuration given to
 * this class; it ignores the scope and parameters, so every call receives that same configuration
 * object.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.model.RealIDConfiguration
import com.dramevik.mobileid.realid.ui.RealIDConfigurationViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RealIDConfigurationViewModelDefinition(
    private val configuration: RealIDConfiguration
) : (Scope, ParametersHolder) -> RealIDConfigurationViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): RealIDConfigurationViewModel {
        return RealIDConfigurationViewModel(configuration)
    }
}
