package valvara

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConfigurationRepositoryDefinition {

    val invoke: Scope.(ParametersHolder) -> Any = {
        ConfigurationRepository(cache = get(), json = get())
    }
}
