package com.dramevik.mobileid.enrollment.base

import com.dramevik.mobileid.sdk.core.tools.CounterAttemptHelper
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentCacheProvider
import com.dramevik.mobileid.sdk.features.enrollment.base.ErrorScreenNavigator
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.NextActionProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FaceCaptureAttemptProviderFactory : (Scope, ParametersHolder) -> ErrorScreenNavigator {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ErrorScreenNavigator {
        return ErrorScreenNavigator(
            nextActionProvider = scope.get<NextActionProvider>(),
            counterAttemptHelper = CounterAttemptHelper(
                cache = scope.get<EnrollmentCacheProvider>().createCache(),
                key = "KEY_FACE_CAPTURE"
            )
        )
    }
}
