/*
 * Defines a Koin factory lambda that builds a NotificationMapper, resolving each of its six
 * constructor dependencies by type from the current scope.
 */
package mid.sdk.api

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val MidDataTransfer: Scope.(ParametersHolder) -> NotificationMapper
    get() = {
        NotificationMapper(
            requests = get(),
            loginAuthenticator = get(),
            claimsHandler = get(),
            authorizer = get(),
            wallet = get(),
            analyticsHolder = get()
        )
    }
