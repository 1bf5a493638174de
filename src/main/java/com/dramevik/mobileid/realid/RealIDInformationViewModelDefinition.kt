package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.component.information.RealIDInformationViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RealIDInformationViewModelDefinition : (Scope, ParametersHolder) -> RealIDInformationViewModel {
    /**
     * Parameter order matters: title, subtitle and notes resources come first, then the document
     * information, matching positions one to four.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): RealIDInformationViewModel {
        return RealIDInformationViewModel(
            titleId = params.component1(),
            subtitleId = params.component2(),
            notesId = params.component3(),
            documentInformation = params.component4(),
            resourcesProvider = scope.get(),
            documentDataService = scope.get()
        )
    }
}
