package com.dramevik.mobileid.enrollment.base

import com.dramevik.mobileid.sdk.cache.CacheModule
import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceInfoFactory : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DeviceInfo {
        return DeviceInfo.invoke(cacheFactory = with(CacheModule) { scope.sharedPrefsCacheFactory() })
    }
}
