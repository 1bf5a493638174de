/*
 * Adds three singleton definitions to a Koin module supplied by the caller, each built by the
 * instance lambda of its matching factory object.
 */
package credentials

import com.dramevik.mobileid.internal.credentials.usecases.StoreNewCredentialUseCase
import org.koin.core.module.Module

/**
 * Registers the credential singletons in the given Koin module.
 */
object KoinModuleDefinitions : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // Koin keys each single by its type argument, so callers must resolve it as
        // IssuanceService.
        module.single<IssuanceService>(definition = IssuanceServiceFactory.instance)

        module.single<CredentialService>(definition = CredentialServiceFactory.instance)

        module.single<StoreNewCredentialUseCase>(definition = StoreNewCredentialUseCaseFactory.instance)
    }
}
