/*
 * Builds RealIDRequirementsViewModel, wiring it to the requirements service, the document data
 * service and the analytics event sender, all of which RealIDModule registers as singles.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RealIDRequirementsViewModelDefinition : (Scope, ParametersHolder) -> RealIDRequirementsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RealIDRequirementsViewModel(
        requirementsService = scope.get(),
        documentDataService = scope.get(),
        realIDAnalyticsEventSender = scope.get()
    )
}
