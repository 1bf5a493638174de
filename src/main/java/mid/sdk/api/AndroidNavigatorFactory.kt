/*
 * Koin factory that builds an AndroidNavigator from a caller-supplied Context; the scope itself
 * goes unused.
 */
package mid.sdk.api

import android.content.Context
import com.dramevik.mobileid.sdk.core.system.AndroidNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AndroidNavigatorFactory : Function2<Scope, ParametersHolder, AndroidNavigator> {
    override fun invoke(scope: Scope, params: ParametersHolder): AndroidNavigator {
        // The Context must be passed as the first resolution parameter.
        val context: Context = params.elementAt(0, Context::class)
        return AndroidNavigator(context)
    }
}
