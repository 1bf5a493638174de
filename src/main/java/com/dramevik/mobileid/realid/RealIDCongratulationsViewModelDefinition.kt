/*
 * Koin definition that builds RealIDCongratulationsViewModel with application data resolved from
 * the scope; caller parameters are never read, so anything passed is ignored.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.congratulations.RealIDCongratulationsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RealIDCongratulationsViewModelDefinition : Function2<Scope, ParametersHolder, RealIDCongratulationsViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = RealIDCongratulationsViewModel(
        applicationData = scope.get()
    )
}
