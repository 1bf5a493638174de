package com.dramevik.mobileid.sdk.features.enrollment.base

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class EnrollmentParametersProvider(
    private val enrollmentParams: CancelEnrollmentAction,
) : () -> ParametersHolder {
    override operator fun invoke(): ParametersHolder = parametersOf(enrollmentParams.owner)
}
