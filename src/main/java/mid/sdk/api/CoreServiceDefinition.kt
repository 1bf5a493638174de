package mid.sdk.api

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CoreServiceDefinition: (Scope, ParametersHolder) -> ResponseErrorHandler {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ResponseErrorHandler {
        val source = scope.get<UpgradeRequiredTracker>()
        return ResponseErrorHandler(
            DeviceRemovalHandler(
                source,
                scope.get<EventDispatcher>(),
                scope.get<MetadataCleaner>()
            )
        )
    }
}
