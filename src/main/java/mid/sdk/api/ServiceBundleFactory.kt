/*
 * Koin definition function that builds a PushNotificationsImpl from the event dispatcher,
 * notification repository and push token service resolved in the scope, ignoring passed
 * parameters.
 */
package mid.sdk.api

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServiceBundleFactory : (Scope, ParametersHolder) -> PushNotificationsImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): PushNotificationsImpl {
        val settings: EventDispatcher = scope.get()
        val store: NotificationRepository = scope.get()
        val tokenService: PushTokenService = scope.get()
        return PushNotificationsImpl(settings, store, tokenService)
    }

    companion object {
        val instance = ServiceBundleFactory()
    }
}
