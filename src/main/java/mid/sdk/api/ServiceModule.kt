package mid.sdk.api

import org.koin.core.module.Module

internal object ServiceModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.single<CredentialStore> { EnrollmentFlowDefinition(this, it) }
    }
}
