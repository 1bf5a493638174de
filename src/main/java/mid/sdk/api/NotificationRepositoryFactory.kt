/*
 * A Koin factory that builds a NotificationRepository from the scope's Requests,
 * NotificationMapper and NotificationProcessor. The parameters holder is unused, and a missing
 * binding makes scope.get throw.
 */
package mid.sdk.api

import com.dramevik.mid.requests.service.Requests
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationRepositoryFactory : (Scope, ParametersHolder) -> NotificationRepository {

    override fun invoke(scope: Scope, p: ParametersHolder): NotificationRepository =
        NotificationRepository(
            requests = scope.get<Requests>(),
            mapper = scope.get<NotificationMapper>(),
            notificationProcessor = scope.get<NotificationProcessor>(),
        )
}
