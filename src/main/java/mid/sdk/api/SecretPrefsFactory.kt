package mid.sdk.api

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.cache.CacheFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SecretPrefsFactory : (Scope, ParametersHolder) -> Cache {

	override fun invoke(scope: Scope, parameters: ParametersHolder): Cache {
		return scope.get<CacheFactory>().create("secret_shared_prefs")
	}
}
