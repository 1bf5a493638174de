/*
 * Registers an authentication server API singleton in a Koin module, building it through
 * AuthenticationServerModule with the held configuration.
 */
package mid.sdk.api

import com.dramevik.mobileid.sdk.api.configuration.MobileIDConfiguration
import com.dramevik.mobileid.sdk.integrations.gluu.api.AuthenticationSeverApi
import org.koin.core.module.Module

internal class AuthenticationServerModule2(
    private val configuration: MobileIDConfiguration,
) : (Module) -> Unit {

    override fun invoke(module: Module) {
        // The delegate gets this scope and its parameters; its untyped result is cast, so a wrong
        // type fails when the singleton is first resolved.
        module.single<AuthenticationSeverApi> { AuthenticationServerModule(configuration)(this, it) as AuthenticationSeverApi }
    }
}
