package com.dramevik.mobileid.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.enrollment.base.registration.RegistrationCleaner
import com.dramevik.mobileid.enrollment.base.registration.ui.cancel.EnrollmentCancel

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EnrollmentCancelFactory : (Scope, ParametersHolder) -> EnrollmentCancel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): EnrollmentCancel {
        return EnrollmentCancel(
            context = scope.androidContext(),
            ipvEngine = scope.get<IpvEngine>(),
            registrationCleaner = scope.get<RegistrationCleaner>()
        )
    }
}
