/*
 * Builds a RemoteRenewalBannerService. Its cache comes from CacheModule.sharedPrefs given the same
 * scope, while resources, feature objects and expiration are resolved by type. Parameters go
 * unused.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import com.dramevik.mobileid.core.cache.CacheModule
import com.dramevik.mobileid.main.ui.remoterenewal.RemoteRenewalBannerService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RemoteRenewalBannerServiceDefinition : (Scope, ParametersHolder) -> RemoteRenewalBannerService {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        RemoteRenewalBannerService(
            cache = CacheModule.sharedPrefs(scope),
            resourcesProvider = scope.get(),
            appFeaturesObjects = scope.get(),
            expiration = scope.get(),
        )
}
