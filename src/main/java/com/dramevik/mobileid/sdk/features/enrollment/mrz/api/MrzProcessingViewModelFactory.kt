/*
 * Koin factory for MrzProcessingViewModel. It resolves the MrzSubmission bound in the given scope
 * and passes it into the view model, which is the only dependency it receives here.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.api

import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.processing.MrzProcessingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MrzProcessingViewModelFactory : (Scope, ParametersHolder) -> MrzProcessingViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MrzProcessingViewModel {
        val submission = scope.get<MrzSubmission>()
        return MrzProcessingViewModel(submission)
    }
}
