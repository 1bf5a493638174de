package com.dramevik.mobileid.authentication.pin

import androidx.core.os.bundleOf
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pin.KeyboardFlowController

/**
 * Koin factory for KeyboardFlowController. Keyboards are InternalKeyboardFragments told their flow
 * mode by argument; the PIN policy comes from the scope.
 */
internal object PinRepositoryDefinition : (Scope, ParametersHolder) -> KeyboardFlowController {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        KeyboardFlowController(
            keyboardFragmentProvider = { mode ->
                InternalKeyboardFragment().apply { arguments = bundleOf("_pin_process_flow_type_" to mode) }
            },
            pinConfigurationProvider = scope.get()
        )
}
