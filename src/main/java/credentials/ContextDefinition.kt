package credentials

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ContextDefinition: Scope.(ParametersHolder) -> WalletPropertiesStore = {
    WalletPropertiesStore(androidContext())
}
