package com.dramevik.mobileid.enrollment.base

import com.dramevik.mobileid.enrollment.base.error.EnrollmentCrisisManagementCenter
import com.dramevik.mobileid.enrollment.base.registration.ui.cancel.EnrollmentCancel
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentHandler

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EnrollmentCancelCoordinatorFactory : (Scope, ParametersHolder) -> EnrollmentHandler {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): EnrollmentHandler {
        return EnrollmentHandler(
            enrollmentCancel = scope.get<EnrollmentCancel>(),
            crisisCenter = scope.get<EnrollmentCrisisManagementCenter>()
        )
    }
}
