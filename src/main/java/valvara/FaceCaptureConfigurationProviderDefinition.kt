package valvara

import com.dramevik.mobileid.walletconfiguration.faceCapture.WalletFaceCaptureConfigurationProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FaceCaptureConfigurationProviderDefinition {

    val invoke: Scope.(ParametersHolder) -> Any = {
        WalletFaceCaptureConfigurationProvider(
            faceCaptureConfigurationApiProvider = get(),
            walletConfigurationProvider = get(),
            cache = get()
        )
    }
}
