/*
 * Creates a fresh BadgeViewModel on each invocation and reads neither the scope nor the
 * parameters, so it needs no other definitions.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BadgeViewModelDefinition : (Scope, ParametersHolder) -> BadgeViewModel {
  override fun invoke(viewModel: Scope, parameters: ParametersHolder): BadgeViewModel =
      BadgeViewModel()
}
