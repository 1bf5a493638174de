package mid.sdk.api

import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.sdk.integrations.gluu.api.AuthenticationSeverApi

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthServiceDefinition : (Scope, ParametersHolder) -> AuthService {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AuthService {
        return AuthService(
            scope.get<AuthenticationSeverApi>(),
            scope.get<InternalWallet>(),
            scope.get<DeviceInfo>()
        )
    }
}
