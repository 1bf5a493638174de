/*
 * Koin definition that builds a new AccessibilityProvider from the scope's Android context on
 * every call, without reading the parameters.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.core.system.AccessibilityProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccessibilityProviderDefinition : (Scope, ParametersHolder) -> AccessibilityProvider {
    override fun invoke(scope: Scope, params: ParametersHolder): AccessibilityProvider =
        AccessibilityProvider(scope.androidContext())
}
