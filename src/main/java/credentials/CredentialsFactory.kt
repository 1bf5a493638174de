package credentials

import com.dramevik.mid.sdk.http.Json
import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CredentialsFactory : Function2<Scope, ParametersHolder, DatabaseDependencies> {
    override fun invoke(scope: Scope, definition: ParametersHolder): DatabaseDependencies {
        val db = scope.get<CredentialsDatabase>()
        val ks = scope.get<MobileIdKeyStore>()
        val configurationProvider = scope.get<WalletConfigurationProvider>()
        val protectionFactory = scope.get<CryptoEngine.DataStoreFactory2>()
        val json = scope.get<Json>()
        return DatabaseDependencies(
            database = db,
            keyStore = ks,
            walletConfiguration = configurationProvider,
            databaseProtectionFactory = protectionFactory,
            json = json
        )
    }

    companion object {
        val instance = CredentialsFactory()
    }
}
