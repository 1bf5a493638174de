package com.dramevik.mid.unlock

import com.dramevik.mid.unlock.time.LocalTimeProvider
import com.dramevik.mid.unlock.time.TimeProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocalTimeProviderFactory : Function2<Scope, ParametersHolder, TimeProvider> {
    override fun invoke(scope: Scope, parmaHolder: ParametersHolder): TimeProvider {
        return LocalTimeProvider()
    }
}
