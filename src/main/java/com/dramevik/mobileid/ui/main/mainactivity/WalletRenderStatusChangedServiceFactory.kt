/*
 * Creates a WalletRenderStatusChangedService for Koin, following the same shape as
 * WalletCancellationServiceFactory. It takes view and anchorView at indexes 0 and 1 and hands both
 * to the snack bar controller lookup.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.view.View
import com.dramevik.mobileid.credentialslocked.WalletRenderStatusChangedService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

object WalletRenderStatusChangedServiceFactory :
    (Scope, ParametersHolder) -> WalletRenderStatusChangedService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WalletRenderStatusChangedService {
        val view = parameters.elementAt<View>(0, View::class)
        // Both indexes are required, so a caller passing only one view has no element at index 1.
        val anchorView = parameters.elementAt<View>(1, View::class)
        return WalletRenderStatusChangedService(
            credentialsLockedService = scope.get(),
            snackBarController = scope.get { parametersOf(view, anchorView) }
        )
    }
}
