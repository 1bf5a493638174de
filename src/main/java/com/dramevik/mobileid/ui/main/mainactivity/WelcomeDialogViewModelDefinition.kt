/*
 * Builds a WelcomeDialogViewModel from settings, a resources provider and the display criteria
 * provider, all resolved from the scope by type. The criteria provider's own definition must
 * therefore be registered as well.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import com.dramevik.mobileid.ui.main.informationdialog.WelcomeDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WelcomeDialogViewModelDefinition : (Scope, ParametersHolder) -> WelcomeDialogViewModel {
  override fun invoke(viewModel: Scope, parameters: ParametersHolder): WelcomeDialogViewModel =
      WelcomeDialogViewModel(
          settings = viewModel.get(),
          resourcesProvider = viewModel.get(),
          welcomeDialogDisplayCriteriaProvider = viewModel.get(),
      )
}
