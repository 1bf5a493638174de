/*
 * Koin definition that creates RealIDReviewDocumentViewModel from a caller-passed
 * DocumentInformation and Boolean, plus a service and a resources provider from the scope; unlike
 * the passport complete-data definition, it injects no analytics sender.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument.RealIDReviewDocumentViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RealIDReviewDocumentViewModelDefinition :
    Function2<Scope, ParametersHolder, RealIDReviewDocumentViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RealIDReviewDocumentViewModel {
        // DocumentInformation is expected at position zero and the Boolean at position one.
        val (documentInformation: DocumentInformation, isNavigationRootElement: Boolean) = parametersHolder
        // The navigation-root flag becomes isLegalPresenceFlow in the view model.
        return RealIDReviewDocumentViewModel(
            documentInformation = documentInformation,
            isLegalPresenceFlow = isNavigationRootElement,
            service = scope.get(),
            resourcesProvider = scope.get(),
        )
    }
}
