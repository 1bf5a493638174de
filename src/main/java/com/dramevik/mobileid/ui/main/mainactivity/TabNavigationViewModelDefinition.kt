/*
 * Creates a new TabNavigationViewModel on each invocation without reading the scope or the
 * parameters, so it depends on no other definitions.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import com.dramevik.mobileid.ui.main.mainactivity.navigation.TabNavigationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TabNavigationViewModelDefinition : (Scope, ParametersHolder) -> TabNavigationViewModel {
  override fun invoke(viewModel: Scope, parameters: ParametersHolder): TabNavigationViewModel =
      TabNavigationViewModel()
}
