/*
 * Koin definition that builds a CredentialStore from the credentials holder, IPV engine and
 * upgrade tracker resolved in the given scope; the call parameters are not used.
 */
package mid.sdk.api

import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.internal.credentials.CredentialsHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EnrollmentFlowDefinition : Function2<Scope, ParametersHolder, CredentialStore> {
    override fun invoke(scope: Scope, holder: ParametersHolder): CredentialStore {

        val engine = scope.get<IpvEngine>()
        val credentialHolder = scope.get<CredentialsHolder>()
        val upgradeTracker = scope.get<UpgradeRequiredTracker>()

        return CredentialStore(credentialHolder, engine, upgradeTracker)
    }
}
