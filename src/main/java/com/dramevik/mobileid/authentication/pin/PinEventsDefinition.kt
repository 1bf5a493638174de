/*
 * Koin factory that builds a SetupNewPinEvent from the analytics dependency in the scope, with no
 * use of call parameters.
 */
package com.dramevik.mobileid.authentication.pin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pin.SetupNewPinEvent

internal object PinEventsDefinition : (Scope, ParametersHolder) -> SetupNewPinEvent {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SetupNewPinEvent =
        SetupNewPinEvent(
            analytics = scope.get(),
        )
}
