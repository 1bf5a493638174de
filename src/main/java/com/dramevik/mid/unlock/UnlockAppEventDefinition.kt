/*
 * Koin definition that builds UnlockAppEvent from an UnlockEvent and a BioSdkResultEventSender,
 * both resolved from the scope.
 */
package com.dramevik.mid.unlock

import com.dramevik.mid.unlock.app.UnlockAppEvent
import com.dramevik.mobileid.analytics.BioSdkResultEventSender
import com.dramevik.mobileid.analytics.events.UnlockEvent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UnlockAppEventDefinition : (Scope, ParametersHolder) -> UnlockAppEvent {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UnlockAppEvent {
        // AuthenticationViewModelDefinition injects this UnlockAppEvent into
        // AuthenticationViewModel.
        return UnlockAppEvent(
            unlockEvent = scope.get<UnlockEvent>(),
            bioSdkResultEventSender = scope.get<BioSdkResultEventSender>()
        )
    }
}
