/*
 * Resolves an EnrollmentRequest from the component's Koin scope, building its injection parameters
 * through the supplied function only when the lookup runs.
 */
package com.dramevik.mobileid.enrollment.registration.ui.facecapture.tutorial

import android.content.ComponentCallbacks
import enrollment.EnrollmentRequest
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder

internal class ActivityKoinLookupWithParams(
    private val callbacks: ComponentCallbacks,
    private val parameters: () -> ParametersHolder
) : () -> EnrollmentRequest {
    override fun invoke() = callbacks.getKoinScope().get<EnrollmentRequest> { parameters() }
}
