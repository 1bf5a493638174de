/*
 * Builds RealIDReviewService from a resources provider, the document data service and the
 * encrypted scan-photo cache.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.review.RealIDReviewService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RealIDReviewServiceDefinition : (Scope, ParametersHolder) -> RealIDReviewService {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RealIDReviewService(
        resourcesProvider = scope.get(),
        documentDataService = scope.get(),
        cache = RealIDModule.photoCryptoFiles(scope)
    )
}
