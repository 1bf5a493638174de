package com.dramevik.mid.unlock

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.unlock.time.ServerTimestampStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServerTimestampStoreFactory : Function2<Scope, ParametersHolder, ServerTimestampStore> {
    override fun invoke(scope: Scope, parmaHolder: ParametersHolder): ServerTimestampStore {
        val cache = scope.get<Cache>()
        return ServerTimestampStore(cache)
    }
}
