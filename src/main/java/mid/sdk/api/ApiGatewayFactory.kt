/*
 * Resolves a key store, a claims gateway and a U2F gateway from the Koin scope and hands them, in
 * that order, to a new LoginAuthenticator; the parameters holder is not read.
 */
package mid.sdk.api

import com.dramevik.mid.claims.ClaimsApiGateway
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import com.dramevik.mobileid.sdk.integrations.u2f.U2fApiGateway
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition that builds a LoginAuthenticator from the scope's dependencies.
object ApiGatewayFactory : (Scope, ParametersHolder) -> LoginAuthenticator {
    /**
     * Each call builds a fresh LoginAuthenticator, and scope.get throws if any of the three
     * dependencies is missing from the scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        LoginAuthenticator(
            scope.get<MobileIdKeyStore>(),
            scope.get<ClaimsApiGateway>(),
            scope.get<U2fApiGateway>(),
        )
}
