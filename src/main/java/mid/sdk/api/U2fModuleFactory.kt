/*
 * Builds the notification login handler for Koin, resolving the key store, claims gateway,
 * authorization server provider and U2F gateway from the current scope.
 */
package mid.sdk.api

import com.dramevik.mid.claims.ClaimsApiGateway
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import com.dramevik.mobileid.sdk.integrations.u2f.U2fApiGateway
import com.dramevik.mobileid.sdk.integrations.u2f.api.AuthorizationServerApiProvider
import com.dramevik.mobileid.sdk.integrations.u2f.api.CibaSessionApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object U2fModuleFactory : (Scope, ParametersHolder) -> NotificationLoginHandler {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NotificationLoginHandler {
        val keyStore: MobileIdKeyStore = scope.get()
        val claimsApiGateway: ClaimsApiGateway = scope.get()
        val authorizationServerApiProvider: AuthorizationServerApiProvider = scope.get()
        val u2Fsdk: U2fApiGateway = scope.get()
        // The CIBA session API is not resolved directly. It is read from the authorization server
        // provider and passed to the handler along with the other three dependencies.
        val cibaSessionApi: CibaSessionApi = authorizationServerApiProvider.cibaApi

        return NotificationLoginHandler(keyStore, claimsApiGateway, cibaSessionApi, u2Fsdk)
    }
}
