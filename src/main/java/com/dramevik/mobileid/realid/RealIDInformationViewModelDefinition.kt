package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.component.information.RealIDInformationViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RealIDInformationViewModelDefinition : (Scope, ParametersHolder) -> RealIDInformationViewModel {
    /**
     * Parameter order matters: image, title and description resources come first, then the next
     * value, matching positions one to four.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): RealIDInformationViewModel {
        return RealIDInformationViewModel(
            imageRes = params.component1(),
            titleRes = params.component2(),
            descriptionRes = params.component3(),
            next = params.component4(),
            resourcesProvider = scope.get(),
            realIDService = scope.get()
        )
    }
}
