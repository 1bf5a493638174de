/*
 * Builds a RequestService for the Koin container by taking a NotificationRepository from the
 * scope; any supplied parameters are ignored.
 */
package com.dramevik.mid.requests

import com.dramevik.mid.requests.service.RequestService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import requests.NotificationRepository

internal object RequestServiceDefinition : (Scope, ParametersHolder) -> RequestService {
    /**
     * Resolves dependencies and creates instance of requests service component.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RequestService {
        // Koin throws here if no NotificationRepository definition can be resolved in this scope.
        val notificationRepository: NotificationRepository = scope.get()
        return RequestService(
            notificationRepository
        )
    }
}
