/*
 * Koin definition that builds PushTokenStorage on a shared-preferences cache factory, which is
 * obtained by calling CacheModule's scope extension inside with(CacheModule); the call parameters
 * are ignored.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.cache.CacheFactory
import com.dramevik.mobileid.sdk.cache.CacheModule
import com.dramevik.mobileid.sdk.core.device.PushTokenStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PushTokenStorageDefinition : Function2<Scope, ParametersHolder, PushTokenStorage> {
    override fun invoke(scope: Scope, holder: ParametersHolder): PushTokenStorage {
        val storage: CacheFactory = with(CacheModule) { scope.sharedPrefsCacheFactory() }
        return PushTokenStorage(storage)
    }
}
