/*
 * Koin factory that builds an EnrollmentCandidateFinder from the scope's CredentialsHolder and one
 * more dependency resolved by inferred type. The parameters are unused.
 */
package mid.sdk.api

import com.dramevik.mobileid.internal.credentials.CredentialsHolder

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WalletConfigurationFactory :
    (Scope, ParametersHolder) -> EnrollmentCandidateFinder {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EnrollmentCandidateFinder {
        return EnrollmentCandidateFinder(scope.get<CredentialsHolder>(), scope.get())
    }
}
