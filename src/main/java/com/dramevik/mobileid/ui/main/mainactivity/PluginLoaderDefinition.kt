/*
 * Builds a PluginLoader around a configuration provider resolved from the scope by type, ignoring
 * any injection parameters.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PluginLoaderDefinition : (Scope, ParametersHolder) -> PluginLoader {
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
      PluginLoader(
          configurationProvider = scope.get(),
      )
}
