/*
 * Builds a RealIDAcceptedDocumentsViewModel for Koin from one caller parameter, two dependencies
 * resolved from the scope, and a configuration captured once at construction and reused by every
 * view model it creates.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.model.RealIDConfiguration
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RealIDAcceptedDocumentsViewModelDefinition(
    private val configuration: RealIDConfiguration
) : (Scope, ParametersHolder) -> RealIDAcceptedDocumentsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): RealIDAcceptedDocumentsViewModel {
        // The caller must pass the accepted-documents data in the first position; no other
        // position is read.
        return RealIDAcceptedDocumentsViewModel(
            realIDAcceptedDocumentsData = params.component1(),
            service = scope.get(),
            configuration = configuration,
            realIDAnalyticsEventSender = scope.get(),
        )
    }
}
