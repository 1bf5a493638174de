/*
 * Builds a WelcomeDialogSelector for Koin around the WelcomeDialogDisplayCriteriaProvider resolved
 * from the scope. DialogsCenterFactory also requests a WelcomeDialogSelector from the scope.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import com.dramevik.mobileid.ui.main.informationdialog.WelcomeDialogDisplayCriteriaProvider
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.userdialog.WelcomeDialogSelector

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WelcomeDialogSelectorFactory: (Scope, ParametersHolder) -> WelcomeDialogSelector {

  override fun invoke(scope: Scope, params: ParametersHolder): WelcomeDialogSelector =
      WelcomeDialogSelector(scope.get<WelcomeDialogDisplayCriteriaProvider>())
}
