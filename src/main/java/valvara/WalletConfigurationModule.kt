/*
 * Registers the wallet configuration components as Koin singletons when invoked with a module.
 * Each binding hands construction to a definition object, and some of those definitions receive
 * the Config or LocalFaceCaptureSdkSettings given to this class.
 */
package valvara

import com.dramevik.mobileid.walletconfiguration.Config
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationInitializer
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider
import com.dramevik.mobileid.walletconfiguration.faceCapture.LocalFaceCaptureConfigurationProvider
import com.dramevik.mobileid.walletconfiguration.faceCapture.LocalFaceCaptureSdkSettings
import com.dramevik.mobileid.walletconfiguration.faceCapture.WalletFaceCaptureConfigurationProvider

import org.koin.core.module.Module

class WalletConfigurationModule(
  private val config: Config,
  private val settings: LocalFaceCaptureSdkSettings
) : (Module) -> Unit {

  override fun invoke(module: Module) {
    // Each lambda passes its Koin scope and parameters to the definition and casts the result to
    // the bound type, so a mismatched definition fails with a ClassCastException when first
    // resolved.
    module.single<WalletConfigurationInitializer> { WalletConfigurationInitializerDefinition(config).invoke(this, it) as WalletConfigurationInitializer }
    module.single<WalletConfigurationProvider> { WalletConfigurationProviderDefinition.invoke(this, it) as WalletConfigurationProvider }
    module.single<ConfigurationClient> { ConfigurationClientDefinition(config).invoke(this, it) as ConfigurationClient }
    // As a single, one repository instance is shared by every consumer, so all of them see the
    // same in-memory configuration list.
    module.single<ConfigurationRepository> { ConfigurationRepositoryDefinition.invoke(this, it) as ConfigurationRepository }
    module.single<WalletFaceCaptureConfigurationProvider> { FaceCaptureConfigurationProviderDefinition.invoke(this, it) as WalletFaceCaptureConfigurationProvider }
    module.single<LocalFaceCaptureConfigurationProvider> { LocalFaceCaptureProviderDefinition(settings).invoke(this, it) as LocalFaceCaptureConfigurationProvider }
  }
}
