package valvara

import com.dramevik.mobileid.walletconfiguration.faceCapture.LocalFaceCaptureConfigurationProvider
import com.dramevik.mobileid.walletconfiguration.faceCapture.LocalFaceCaptureSdkSettings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LocalFaceCaptureProviderDefinition(
    private val settings: LocalFaceCaptureSdkSettings
) {

    val invoke: Scope.(ParametersHolder) -> Any = {
        LocalFaceCaptureConfigurationProvider(localFaceCaptureSdkSettings = settings)
    }
}
