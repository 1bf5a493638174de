/*
 * Koin factory that builds NotificationsImpl from three dependencies resolved by type from the
 * scope. The parameters go unused.
 */
package mid.sdk.api

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RequestsServiceFactory : (Scope, ParametersHolder) -> NotificationsImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationsImpl {
        return NotificationsImpl(scope.get(), scope.get(), scope.get())
    }
}
