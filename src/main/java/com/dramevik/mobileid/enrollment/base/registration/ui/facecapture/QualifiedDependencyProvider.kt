/*
 * Zero-argument function that resolves a BioSdkEnrollmentCoordinator from the wrapped Android
 * component's Koin scope, passing the stored parameters definition to the lookup.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.BioSdkEnrollmentCoordinator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

class QualifiedDependencyProvider(
    private val callbacks: ComponentCallbacks,
    private val parameters: ParametersDefinition
) : () -> BioSdkEnrollmentCoordinator {

    /**
     * Each call runs a new lookup, so the parameters lambda is invoked again each time.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): BioSdkEnrollmentCoordinator =
        callbacks.getKoinScope().get(parameters = parameters)
}
