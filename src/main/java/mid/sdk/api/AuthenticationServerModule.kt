/*
 * Builds the authentication server API from the configured server URL and certificate pins, plus
 * components resolved from the Koin scope.
 */
package mid.sdk.api

import com.dramevik.mid.sdk.http.AuthorizationProvider
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mid.sdk.http.certificatepinning.CertificatePin
import com.dramevik.mobileid.sdk.api.configuration.MobileIDConfiguration
import com.dramevik.mobileid.sdk.integrations.gluu.api.AuthenticationServerApiProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the authentication server API.
 *
 * @property configuration The [MobileIDConfiguration].
 */
internal class AuthenticationServerModule(
    private val configuration: MobileIDConfiguration,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, bundle: ParametersHolder): Any {
        // Json and AuthorizationProvider must both be registered in the scope, otherwise get
        // throws.
        val json = scope.get<Json>()
        // Each configured pin is mapped to a CertificatePin and gathered into a set; only the
        // provider's api is returned, typed as Any.
        return configuration
            .certificatePins
            .map { CertificatePin(it.domain, it.publicKeyHash) }
            .toSet()
            .let { certificatePins ->
                AuthenticationServerApiProvider(
                    configuration.authServer.url,
                    json,
                    certificatePins,
                    scope.get<AuthorizationProvider>(),
                ).api
            }
    }
}
