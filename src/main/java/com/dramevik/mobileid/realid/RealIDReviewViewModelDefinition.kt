/*
 * Koin factory for RealIDReviewViewModel that resolves the review service and the analytics sender
 * from the scope.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.review.RealIDReviewViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RealIDReviewViewModelDefinition : (Scope, ParametersHolder) -> RealIDReviewViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): RealIDReviewViewModel {
        // Caller parameters are never read, so none need to be passed.
        return RealIDReviewViewModel(
            reviewService = scope.get(),
            realIDAnalyticsEventSender = scope.get(),
        )
    }
}
