package credentials

import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase
import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Service factory implementation with dependency injection.
 */
internal object CredentialServiceFactory : Function2<Scope, ParametersHolder, CredentialsRepository> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CredentialsRepository {
        val credentialsDatabase: CredentialsDatabase = scope.get()
        val walletPropertiesStore: WalletPropertiesStore = scope.get()
        val credentialRecordFactory: CredentialRecordFactory = scope.get()
        val databaseProtectionFactory: CryptoEngine.DataStoreFactory2 = scope.get()
        val keyStore: MobileIdKeyStore = scope.get()
        val deviceInfo: DeviceInfo = scope.get()
        return CredentialsRepository(
            credentialsDatabase,
            walletPropertiesStore,
            credentialRecordFactory,
            databaseProtectionFactory,
            keyStore,
            deviceInfo)
    }

    /**
     * Builds the [CredentialService] that validates and installs credential packages.
     */
    val instance: Scope.(ParametersHolder) -> CredentialService = {
        CredentialService(
            get<InternalWallet>(),
            get<IssuanceService>(),
            get<MobileIdKeyStore>(),
        )
    }
}
