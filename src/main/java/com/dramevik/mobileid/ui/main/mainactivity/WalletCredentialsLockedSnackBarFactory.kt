/*
 * Creates a WalletCredentialsLockedSnackBarController for Koin. It reads a view and an anchor view
 * from positional parameters and resolves the locale and resources providers from the scope.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.view.View
import com.dramevik.mobileid.credentialslocked.WalletCredentialsLockedSnackBarController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

object WalletCredentialsLockedSnackBarFactory :
    (Scope, ParametersHolder) -> WalletCredentialsLockedSnackBarController {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): WalletCredentialsLockedSnackBarController {
        val view = parameters.elementAt<View>(0, View::class)
        val anchorView = parameters.elementAt<View>(1, View::class)
        return WalletCredentialsLockedSnackBarController(
            localeFromResources = scope.get(),
            snackBarController = scope.get { parametersOf(view, anchorView) },
            resourcesProvider = scope.get()
        )
    }
}
