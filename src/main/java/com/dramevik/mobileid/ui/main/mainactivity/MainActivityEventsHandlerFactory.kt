/*
 * Assembles a MainActivityEventsHandler from four positional call-site parameters plus
 * dependencies resolved from the scope. The caller must pass a NavController, a MainNavigation, a
 * View and an anchor View, in that order. The two views are then forwarded as (view, anchorView)
 * to three nested lookups, matching the reads at indexes 0 and 1 in the view-taking factories
 * here.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.view.View
import androidx.navigation.NavController
import com.dramevik.mobileid.ui.main.mainactivity.navigation.MainNavigation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

object MainActivityEventsHandlerFactory : (Scope, ParametersHolder) -> MainActivityEventsHandler {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainActivityEventsHandler {
        // Indexes are fixed, so the caller's argument order must match positions 0 to 3 exactly.
        val navController = parameters.elementAt<NavController>(0, NavController::class)
        val mainNavigation = parameters.elementAt<MainNavigation>(1, MainNavigation::class)
        val view = parameters.elementAt<View>(2, View::class)
        val anchorView = parameters.elementAt<View>(3, View::class)
        return MainActivityEventsHandler(
            navController = navController,
            inboxNotificationData = scope.get(),
            localeFromResources = scope.get(),
            mainNavigation = mainNavigation,
            walletRenderStatusChangedService = scope.get { parametersOf(view, anchorView) },
            snackBarController = scope.get { parametersOf(view, anchorView) },
            walletCancellationService = scope.get { parametersOf(view, anchorView) },
            mainFlowIssuerUnenrollmentController = scope.get()
        )
    }
}
