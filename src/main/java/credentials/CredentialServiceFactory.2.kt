package credentials

import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CredentialServiceFactory {
    val instance: Scope.(ParametersHolder) -> CredentialService = {
        CredentialService(
            get<InternalWallet>(),
            get<IssuanceService>(),
            get<MobileIdKeyStore>(),
        )
    }
}
