/*
 * Zero-argument function that resolves an EnrollmentNavigator from the wrapped component's Koin
 * scope, handing the stored parameters definition to the lookup.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentNavigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

class QualifiedNavigatorProvider(
    private val callbacks: ComponentCallbacks,
    private val parameters: ParametersDefinition
) : () -> EnrollmentNavigator {

    /**
     * Koin throws if no matching definition can be resolved from that scope.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): EnrollmentNavigator =
        callbacks.getKoinScope().get(parameters = parameters)
}
