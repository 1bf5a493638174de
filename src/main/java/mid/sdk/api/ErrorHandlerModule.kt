package mid.sdk.api

import com.dramevik.mid.sdk.http.ErrorHandler

import org.koin.core.module.Module

internal object ErrorHandlerModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<ErrorHandler>(definition = CoreServiceDefinition)
    }
}
