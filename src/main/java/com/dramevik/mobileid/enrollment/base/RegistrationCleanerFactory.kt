package com.dramevik.mobileid.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.RegistrationCleaner
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentCacheProvider
import com.dramevik.mobileid.sdk.features.enrollment.base.RegistrationStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RegistrationCleanerFactory : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RegistrationCleaner {
        return RegistrationCleaner(
            cache = scope.get<EnrollmentCacheProvider>().createCache(),
            enrollmentKeyAliasHolder = scope.get<RegistrationStorage>(),
        )
    }
}
