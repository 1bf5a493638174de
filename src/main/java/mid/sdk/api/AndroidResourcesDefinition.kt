/*
 * Builds an AndroidResourcesProvider from the Koin scope's Android context, for use as a
 * definition.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.core.system.AndroidResourcesProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides an instance of [AndroidResourcesProvider].
 */
object AndroidResourcesDefinition : (Scope, ParametersHolder) -> AndroidResourcesProvider {
    /**
     * The parameters bundle is ignored, and the scope must hold an Android context.
     */
    override fun invoke(scope: Scope, bundle: ParametersHolder): AndroidResourcesProvider =
        AndroidResourcesProvider(scope.androidContext())
}
