/*
 * A Koin definition function that takes the InternalWallet and the AnalyticsHolder from the given
 * scope and builds a RequestAuthorizationHandler from them. The parameters holder is not read.
 */
package mid.sdk.api

import com.dramevik.mobileid.internal.credentials.InternalWallet

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WalletFactoryDefinition : (Scope, ParametersHolder) -> RequestAuthorizationHandler {
    override fun invoke(scope: Scope, holder: ParametersHolder): RequestAuthorizationHandler {
        val walletFactory = scope.get<InternalWallet>()
        val analytics = scope.get<AnalyticsHolder>()
        return RequestAuthorizationHandler(walletFactory, analytics)
    }
}
