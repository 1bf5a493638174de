package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.component.removeddocuments.RealIDRemoveDocumentViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that builds the view model from caller parameters plus scope-resolved services.
 * Parameters are read by position, so callers must pass flow then flowType.
 */
internal object RealIDRemoveDocumentViewModelDefinition : Function2<Scope, ParametersHolder, RealIDRemoveDocumentViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RealIDRemoveDocumentViewModel {
        // A wrong type at either position fails with a cast error when the view model is created.
        val (flow: String, flowType: FlowType) = parametersHolder
        return RealIDRemoveDocumentViewModel(
            resourcesProvider = scope.get(),
            service = scope.get(),
            flow = flow,
            flowType = flowType
        )
    }
}
