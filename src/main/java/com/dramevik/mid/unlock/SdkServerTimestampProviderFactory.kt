package com.dramevik.mid.unlock

import com.dramevik.mid.unlock.time.SdkServerTimestampProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SdkServerTimestampProviderFactory : Function2<Scope, ParametersHolder, SdkServerTimestampProvider> {
    override fun invoke(scope: Scope, parmaHolder: ParametersHolder): SdkServerTimestampProvider {
        return SdkServerTimestampProvider(scope.get())
    }
}
