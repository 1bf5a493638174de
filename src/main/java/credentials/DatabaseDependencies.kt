package credentials

import com.dramevik.mid.sdk.http.Json
import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider

/**
 * Internal DTO to provide all database dependencies
 */
class DatabaseDependencies internal constructor(
    val database: CredentialsDatabase,
    val keyStore: MobileIdKeyStore,
    val walletConfiguration: WalletConfigurationProvider,
    val databaseProtectionFactory: DatabaseProtection.Factory,
    val json: Json,
)
