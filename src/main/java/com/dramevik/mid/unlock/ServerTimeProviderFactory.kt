package com.dramevik.mid.unlock

import com.dramevik.mid.unlock.time.ServerTimeProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServerTimeProviderFactory : Function2<Scope, ParametersHolder, ServerTimeProvider> {
    override fun invoke(scope: Scope, parmaHolder: ParametersHolder): ServerTimeProvider =
        ServerTimeProvider(
            scope.get(),
            scope.get()
        )
}
