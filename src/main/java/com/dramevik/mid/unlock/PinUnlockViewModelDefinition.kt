/*
 * Koin definition that builds the PinUnlockViewModel from five collaborators resolved from the
 * scope: resources, PIN storage, error handling, lockout timing and network state.
 */
package com.dramevik.mid.unlock

import com.dramevik.mid.unlock.pin.PinUnlockErrorService
import com.dramevik.mid.unlock.pin.PinUnlockViewModel
import com.dramevik.mid.unlock.pinface.PinFaceLockoutTimeService
import com.dramevik.mobileid.common.network.ConnectivityNetworkMonitor
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.pin.PinStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PinUnlockViewModelDefinition : (Scope, ParametersHolder) -> PinUnlockViewModel {
    /**
     * PinUnlockErrorService brings in its provider and the server clock through its own
     * definition, and all five types must be resolvable from this scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PinUnlockViewModel(
        resourcesProvider = scope.get<ResourcesProvider>(),
        pinStorage = scope.get<PinStorage>(),
        pinUnlockErrorService = scope.get<PinUnlockErrorService>(),
        pinFaceLockoutTimeService = scope.get<PinFaceLockoutTimeService>(),
        connectivityNetworkMonitor = scope.get<ConnectivityNetworkMonitor>()
    )
}
