/*
 * Creates a WalletCancellationService for Koin from two views passed at call time plus a service
 * resolved from the scope.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.view.View
import com.dramevik.mobileid.credentialslocked.WalletCancellationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

object WalletCancellationServiceFactory : (Scope, ParametersHolder) -> WalletCancellationService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WalletCancellationService {
        val view = parameters.elementAt<View>(0, View::class)
        val anchorView = parameters.elementAt<View>(1, View::class)
        return WalletCancellationService(
            credentialsLockedService = scope.get(),
            snackBarController = scope.get { parametersOf(view, anchorView) }
        )
    }
}
