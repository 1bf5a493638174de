package valvara

import com.dramevik.mobileid.walletconfiguration.Config
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationInitializer
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider
import com.dramevik.mobileid.walletconfiguration.faceCapture.LocalFaceCaptureConfigurationProvider
import com.dramevik.mobileid.walletconfiguration.faceCapture.LocalFaceCaptureSdkSettings
import com.dramevik.mobileid.walletconfiguration.faceCapture.WalletFaceCaptureConfigurationProvider

import org.koin.core.module.Module

/**
 * Registers the wallet configuration bindings into a Koin module; the instance itself is passed
 * where a (Module) -> Unit is expected.
 */
class WalletConfigurationModule(
  private val config: Config,
  private val settings: LocalFaceCaptureSdkSettings
) : (Module) -> Unit {

  override fun invoke(module: Module) {
    module.single<WalletConfigurationInitializer> { WalletConfigurationInitializer(config) }
    // Each binding is a single, so every consumer shares one instance per container.
    module.single<WalletConfigurationProvider> { WalletConfigurationProvider() }
    module.single<ConfigurationClient> { ConfigurationClient(config) }
    // Both constructor arguments are resolved from the container, so a Cache and a Json binding
    // must be registered elsewhere before this resolves.
    module.single<ConfigurationRepository> { ConfigurationRepository(get(), get()) }
    module.single<WalletFaceCaptureConfigurationProvider> { FaceCaptureConfigurationProvider() }
    module.single<LocalFaceCaptureConfigurationProvider> { LocalFaceCaptureProvider(settings) }
  }
}
