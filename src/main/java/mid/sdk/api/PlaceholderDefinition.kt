package mid.sdk.api

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private val PlaceholderDefinition = { _: Scope, _: ParametersHolder -> null }
