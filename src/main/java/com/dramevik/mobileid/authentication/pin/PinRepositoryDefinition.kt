package com.dramevik.mobileid.authentication.pin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pin.KeyboardFlowController
import pin.PinAuxMarker

/**
 * Koin factory for KeyboardFlowController. A new PinAuxMarker is built on each call, and only the
 * PIN service comes from the scope.
 */
internal object PinRepositoryDefinition : (Scope, ParametersHolder) -> KeyboardFlowController {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        KeyboardFlowController(
            stringsRepository = PinAuxMarker(),
            pinService = scope.get()
        )
}
