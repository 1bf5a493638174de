/*
 * Builds a WelcomeDialogDisplayCriteriaProvider whose cache is resolved from the scope by type.
 * Injection parameters are ignored.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import com.dramevik.mobileid.ui.main.informationdialog.WelcomeDialogDisplayCriteriaProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WelcomeDialogDisplayCriteriaProviderDefinition :
    (Scope, ParametersHolder) -> WelcomeDialogDisplayCriteriaProvider {
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
      WelcomeDialogDisplayCriteriaProvider(
          cache = scope.get(),
      )
}
