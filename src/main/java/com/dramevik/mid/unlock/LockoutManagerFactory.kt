package com.dramevik.mid.unlock

import com.dramevik.mobileid.common.listener.LifecycleListener
import com.dramevik.mobileid.core.cache.CacheModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LockoutManagerFactory : Function2<Scope, ParametersHolder, LockoutManager> {
    override fun invoke(scope: Scope, parmaHolder: ParametersHolder): LockoutManager {
        val lifecycleListener = scope.get<LifecycleListener>()
        val unlockFeatureStatus = scope.get<UnlockFeatureStatus>()
        val context = scope.androidContext()
        val cache = CacheModule.sharedPrefs(scope)
        return LockoutManager(context, cache, lifecycleListener, unlockFeatureStatus)
    }
}
