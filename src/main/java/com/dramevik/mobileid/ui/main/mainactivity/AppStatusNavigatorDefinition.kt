/*
 * Builds an AppStatusNavigator for Koin by resolving all four of its collaborators from the given
 * scope by type. The parameters holder is never read, so callers pass no arguments.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import com.dramevik.mobileid.ui.main.welcomenavigation.AppStatusNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppStatusNavigatorDefinition : (Scope, ParametersHolder) -> AppStatusNavigator {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppStatusNavigator {
        return AppStatusNavigator(
            midSdkStatus = scope.get(),
            pinManager = scope.get(),
            midSdkStatusNavigator = scope.get(),
            credentialsLockedService = scope.get()
        )
    }
}
