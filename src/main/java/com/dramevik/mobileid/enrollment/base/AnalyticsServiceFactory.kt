package com.dramevik.mobileid.enrollment.base

import com.dramevik.mobileid.sdk.analytics.Analytics
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.features.enrollment.base.AnalyticsConfig
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentCacheProvider
import com.dramevik.mobileid.sdk.features.enrollment.base.RegistrationAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AnalyticsServiceFactory : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RegistrationAnalytics {
        return RegistrationAnalytics(
            settings = scope.get<Settings>(),
            analytics = scope.get<Analytics>(),
            cache = scope.get<EnrollmentCacheProvider>().createCache(),
            clock = scope.get<AnalyticsConfig>()
        )
    }
}
