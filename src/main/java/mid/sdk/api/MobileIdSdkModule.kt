/*
 * Binds the SDK's services into a Koin module: navigation, PIN handling, accessibility, email,
 * JSON, resources, authorization, the configuration, a secret cache, attributes, the key store and
 * credential settings. All bindings but Navigator are singletons, so each is built once and then
 * shared. Those built on androidContext need the Android context registered with Koin before they
 * are resolved.
 */
package mid.sdk.api

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.sdk.http.AuthorizationProvider
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mobileid.enrollment.base.email.EmailSender
import com.dramevik.mobileid.sdk.api.PinManager
import com.dramevik.mobileid.sdk.api.configuration.MobileIDConfiguration
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeystoreApi23
import com.dramevik.mobileid.sdk.core.system.AccessibilityProvider
import com.dramevik.mobileid.sdk.core.system.AttributeProvider
import com.dramevik.mobileid.sdk.core.system.Navigator
import com.dramevik.mobileid.sdk.core.system.ResourcesProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

internal class MobileIdSdkModule(
    private val configuration: MobileIDConfiguration,
) : (Module) -> Unit {

    override fun invoke(module: Module) {
        // Navigator is a factory, so each request gets a new instance rather than a shared one.
        module.factory<Navigator> {
            Navigator(androidContext())
        }
        module.single<PinManager> {
            PinManagerImpl()
        }
        module.single<AccessibilityProvider> {
            AccessibilityProviderImpl(androidContext())
        }
        module.single<EmailSender> {
            EmailSenderImpl(androidContext())
        }
        module.single<Json> { Json.json() }
        module.single<ResourcesProvider> {
            AndroidResourcesProviderImpl(androidContext())
        }
        module.single<AuthorizationProvider> {
            // get() resolves the constructor argument by its declared type from Koin when this
            // singleton is first built, and fails if nothing is bound for that type.
            WalletServiceAuthorizationProvider(get())
        }
        // Exposes the configuration passed into this module so that other definitions can resolve
        // it by type.
        module.single<MobileIDConfiguration> { configuration }
        module.single<Cache> {
            SecretPrefs(androidContext())
        }
        module.single<AttributeProvider> {
            AndroidAttributeProviderImpl(androidContext())
        }
        module.single<MobileIdKeyStore> {
            MobileIdKeystoreApi23(androidContext())
        }
        // Empty anonymous implementation, so every CredentialsSettings member keeps its interface
        // default.
        module.single<CredentialsSettings> { object : CredentialsSettings {} }
        module.single<CredentialsSource> { CredentialsSource() }
    }
}
