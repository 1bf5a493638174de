/*
 * Koin definition function that builds an AndroidAttributeProvider from the scope's Android
 * context and ignores any passed parameters, so the scope must hold an Android context.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.core.system.AndroidAttributeProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AndroidAttributeProviderFactory : (Scope, ParametersHolder) -> AndroidAttributeProvider
{
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): AndroidAttributeProvider {
        return AndroidAttributeProvider(scope.androidContext())
    }
}
