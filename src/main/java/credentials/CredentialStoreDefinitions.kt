package credentials

import com.dramevik.mobileid.internal.credentials.CredentialsHolder
import com.dramevik.mobileid.internal.credentials.CredentialsWriter
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase
import org.koin.core.module.Module
import org.koin.dsl.binds

// Registers the credential singletons in the root scope
object CredentialStoreDefinitions : Function1<Module, Unit> {
    /**
     * Each definition is a single, so every lookup of a type returns one shared instance.
     */
    override operator fun invoke(module: Module) {
        module.single<WalletPropertiesStore>(definition = ContextDefinition)
        module.single<CredentialsDatabase>(definition = DatabaseDefinition)
        module.single<CryptoEngine.DataStoreFactory2>(definition = LocalProtocolFactory.instance)
        module.single<DatabaseDependencies>(definition = CredentialsFactory.instance)
        module.single<CredentialRecordFactory> { CredentialRecordFactory(get()) }
        // The one CredentialsRepository instance is also returned for CredentialsWriter,
        // CredentialsHolder and InternalWallet, so all three share state.
        module.single<CredentialsRepository>(definition = CredentialServiceFactory).binds(
            arrayOf(
                CredentialsWriter::class, CredentialsHolder::class, InternalWallet::class
            )
        )
    }
}
