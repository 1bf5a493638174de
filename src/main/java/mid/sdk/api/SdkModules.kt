package mid.sdk.api

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.sdk.http.AuthorizationProvider
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mobileid.enrollment.base.email.EmailSender
import com.dramevik.mobileid.iso18013.api.ISO18013
import com.dramevik.mobileid.sdk.api.PinManager
import com.dramevik.mobileid.sdk.api.configuration.MobileIDConfiguration
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import com.dramevik.mobileid.sdk.core.system.AccessibilityProvider
import com.dramevik.mobileid.sdk.core.system.Navigator
import com.dramevik.mobileid.sdk.core.system.ResourcesProvider
import com.dramevik.mobileid.sdk.wallet.Wallet
import org.koin.dsl.ModuleDeclaration

/**
 * The SDK's own modules, loaded by [KoinHolder.initializeKoin]; each one registers the existing
 * definitions of its area.
 */
internal val BaseModule: ModuleDeclaration = {
    single<MobileIdKeyStore>(definition = KeyStoreDefinition)
    single<Json> { JsonDefinition(this, it) as Json }
    single { EventDispatcher() }
    single<Cache>(definition = SecretPrefsFactory)
}

internal fun configurationModule(configuration: MobileIDConfiguration): ModuleDeclaration = {
    single<MobileIDConfiguration>(definition = ConfigurationDefinition(configuration))
    CoreServicesModule(this)
}

internal fun configurationServicesModule(configuration: MobileIDConfiguration): ModuleDeclaration = {
    AuthenticationServerModule2(configuration)(this)
}

internal val ServicesModule: ModuleDeclaration = {
    ServiceModule(this)
    ServiceModuleInit(this)
    single<Wallet> { SessionDependenciesFactory(this, it) as Wallet }
    single { CredentialRemovedEventSender(get(), get(), get()) }
    single { EventsProviderFactory(this, it) as TokenSubmitApi }
    single { SystemEventsFactory(this, it) as TokenInvalidationNotifier }
}

internal val ComponentsModule: ModuleDeclaration = {
    factory<Navigator>(definition = AndroidNavigatorFactory)
    single<AccessibilityProvider>(definition = AccessibilityProviderDefinition)
    single<ResourcesProvider>(definition = AndroidResourcesDefinition)
    single<EmailSender>(definition = AndroidEmailSenderDefinition)
    single<PinManager>(definition = PinManagerDefinition)
}

internal val FeaturesModule: ModuleDeclaration = {
    single<NotificationProcessor>(definition = ServicesModuleFactory)
    single<UpgradeRequiredTracker>(definition = LockReasonsRegistryFactory)
    factory<ISO18013> { Iso18013Factory.INSTANCE(this, it) as ISO18013 }
}

internal val DataModule: ModuleDeclaration = {
    single<CredentialDeleter>(definition = CredentialsStoreFactory)
    single<PinSettingsStore>(definition = WriterStoreFactory)
    single<CredentialUpdateManager>(definition = CredentialsServiceFactory.instance)
    single<RevocationEventCollector>(definition = WalletLifecycleDefinition)
    single<EnvironmentDataFactoryImpl>(definition = DeviceWalletInfoFactory)
}

internal val DomainModule: ModuleDeclaration = {
    single<CleanupTask>(definition = CleanupTaskFactory)
    single<MetadataCleaner>(definition = WalletCleanerFactory)
    ErrorHandlerModule(this)
}

internal val InfrastructureModule: ModuleDeclaration = {
    single<AuthorizationProvider>(definition = WalletServiceFactory.instance)
}

internal fun analyticsModule(config: AnalyticsConfig): ModuleDeclaration = {
    AnalyticsModule(config)(this)
}
