package com.dramevik.mobileid.enrollment.base

import com.dramevik.mobileid.enrollment.base.error.EnrollmentErrorBroadcast
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EnrollmentErrorBroadcastFactory :
    (Scope, ParametersHolder) -> EnrollmentErrorBroadcast {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): EnrollmentErrorBroadcast {
        return EnrollmentErrorBroadcast(
            context = scope.androidContext(),
            ipvEngine = scope.get<IpvEngine>()
        )
    }
}
