/*
 * Registers eleven singleton definitions on a Koin module, each bound to an explicit type and
 * built by a shared definition instance. Once invoked on a module, every later request for one of
 * these types from the same Koin container returns the same object.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.wallet.Wallet
import org.koin.core.module.Module

class ModuleDefinitions : (Module) -> Unit {
    override fun invoke(module: Module) {
        // singles
        module.single<EnvironmentDataFactory>(definition = EnvironmentDataFactoryDefinition.instance)

        module.single<RevocationEventCollector>(definition = RevocationEventCollectorDefinition.instance)

        module.single<CredentialsService2>(definition = CredentialsServiceDefinition.instance)

        module.single<Wallet>(definition = WalletDefinition.instance)

        module.single<NetworkError>(definition = NetworkErrorDefinition.instance)

        module.single<TokenInvalidationNotifier>(definition = TokenInvalidationNotifierDefinition.instance)

        module.single<SDKDependenciesProvider>(definition = SdkDependenciesProviderDefinition.instance)

        module.single<BackendEvents>(definition = BackendEventsDefinition.instance)

        module.single<CredentialDeleter>(definition = CredentialDeleterDefinition.instance)

        module.single<PinConfigurationStore>(definition = PinConfigurationStoreDefinition.instance)

        module.single<CleanupTask>(definition = CleanupTaskDefinition.instance)
    }

    companion object {
        /**
         * The class holds no state, so this single shared instance can be passed wherever a
         * (Module) -> Unit is expected.
         */
        val instance = ModuleDefinitions()
    }
}
