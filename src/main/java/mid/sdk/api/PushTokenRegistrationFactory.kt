package mid.sdk.api

import com.dramevik.mobileid.sdk.core.device.PushTokenStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating [PushTokenService] instances from dependency injection.
 *
 * The following dependencies are resolved from the Koin scope:
 * - [PushTokenStorage]
 * - [TokenInvalidationNotifier]
 * - [TokenSubmitApi]
 *
 * @see PushTokenService
 * @see PushTokenStorage
 */
internal object PushTokenRegistrationFactory : (Scope, ParametersHolder) -> Any {

    /**
     * Creates a [PushTokenService] instance with dependencies resolved from the scope.
     *
     * @param scope The current Koin scope used to resolve dependencies.
     * @param parameters Additional parameters (unused in this factory).
     * @return A configured [PushTokenService] instance.
     * @throws org.koin.core.error.NoBeanDefFoundException if any required dependency is not found.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Each call builds a new service. The notifier and submit API come from their own
        // definitions, so those must be registered in the same scope.
        return PushTokenService(
            pushTokenStorage = scope.get<PushTokenStorage>(),
            tokenInvalidationNotifier = scope.get<TokenInvalidationNotifier>(),
            tokenSubmitApi = scope.get<TokenSubmitApi>()
        )
    }
}
