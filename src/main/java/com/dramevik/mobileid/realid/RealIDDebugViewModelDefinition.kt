/*
 * Builds RealIDDebugViewModel, giving it the encrypted scan-photo file cache together with the
 * document data service and application data.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.developer.RealIDDebugViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RealIDDebugViewModelDefinition : (Scope, ParametersHolder) -> RealIDDebugViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RealIDDebugViewModel(
        cache = RealIDModule.photoCryptoFiles(scope),
        documentDataService = scope.get(),
        applicationData = scope.get()
    )
}
