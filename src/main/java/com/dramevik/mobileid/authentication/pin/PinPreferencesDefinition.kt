/*
 * Koin factory that gives PinResultBroadcaster the Application instance from Koin rather than an
 * activity context, so it keeps no reference to a screen.
 */
package com.dramevik.mobileid.authentication.pin

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pin.PinResultBroadcaster

internal object PinPreferencesDefinition : (Scope, ParametersHolder) -> PinResultBroadcaster {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        PinResultBroadcaster(
            context = scope.androidApplication()
        )
}
