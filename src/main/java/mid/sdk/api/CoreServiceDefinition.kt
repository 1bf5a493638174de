package mid.sdk.api

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CoreServiceDefinition: (Scope, ParametersHolder) -> CoreService {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CoreService {
        val source = scope.get<CredentialsSource>()
        return CoreService(
            DeviceRemovalHandler(
                source,
                scope.get<CredentialsSettings>(),
                scope.get<MetadataCleaner>()
            )
        )
    }
}
