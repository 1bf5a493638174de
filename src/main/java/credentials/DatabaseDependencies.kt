package credentials

import com.dramevik.mid.sdk.http.Json
import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider

/**
 * Internal DTO to provide all database dependencies
 */
class DatabaseDependencies internal constructor(
    internal val database: CredentialsDatabase,
    val keyStore: MobileIdKeyStore,
    val walletConfiguration: WalletConfigurationProvider,
    val databaseProtectionFactory: CryptoEngine.DataStoreFactory2,
    val json: Json,
)
