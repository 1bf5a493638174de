package mid.sdk.api

import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module

object RootScopeModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.run {
            /* Declare Single for Scope (and eagerly instantiate if needed) */
            single { ServicesModule(androidApplication()) }
        }
    }
}
