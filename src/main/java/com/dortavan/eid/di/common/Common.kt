/*
 * Koin definitions for shared app services: logging, the event bus, Android-backed providers,
 * email feedback, error handling and the authenticated HTTP stack. Each `single` is built once per
 * Koin container on first lookup and each `factory` on every lookup, with `get()` resolving
 * arguments by type. The HTTP chain runs key storage, then authorization encryption, then a JWT
 * provider, then the API client. `Settings` and `Cache` are resolved but not defined here, so the
 * running container must supply them or resolution fails at first use.
 */
package com.dortavan.eid.di.common

import android.content.Context
import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.android.commons.log.LoggerFactory
import com.dramevik.mid.issuancerepository.attributes.Node
import com.dramevik.mid.issuancerepository.attributes.NodeDeserializer
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.contact.AndroidEmailSender
import com.dramevik.mobileid.common.contact.EmailFeedback
import com.dramevik.mobileid.common.contact.EmailSender
import com.dramevik.mobileid.common.encryption.authorization.AuthorizationEncryption
import com.dramevik.mobileid.common.encryption.keystorage.U2FKeyStorage
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.features.registry.FeatureRegistry
import com.dramevik.mobileid.common.http.ApiProvider
import com.dramevik.mobileid.common.http.AuthorizationProvider
import com.dramevik.mobileid.common.http.JwtProvider
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.common.log.Logcat
import com.dramevik.mobileid.common.sdk.AndroidAttributeProvider
import com.dramevik.mobileid.common.sdk.AndroidNavigator
import com.dramevik.mobileid.common.sdk.AndroidOrientationProvider
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider
import com.dramevik.mobileid.common.sdk.AttributeProvider
import com.dramevik.mobileid.common.sdk.Navigator
import com.dramevik.mobileid.common.sdk.OrientationProvider
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.common.sdk.SensorOrientationProvider
import com.dramevik.mobileid.core.cache.CacheModule
import com.dramevik.mobileid.error.ErrorEventHandler
import com.dramevik.mobileid.error.ErrorEventListener
import com.dramevik.mobileid.http.API
import com.dramevik.mobileid.security.DowngradeDetector
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.userdialog.AppRatingHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object Common {
    fun module(): Module = module {
        // Binds the app's own `LoggerFactory` implementation to the commons `LoggerFactory` type,
        // so `get<LoggerFactory>()` receives it.
        single<LoggerFactory> { com.dramevik.mobileid.common.log.LoggerFactory() }
        single { EventBus(get()) }
        single { FeatureRegistry() }
        // The factory still yields the same object on every lookup, because `Runtime.getRuntime()`
        // returns the JVM's single runtime.
        factory { Runtime.getRuntime() }
        // Parameterized factory: callers must pass a `Context` with `parametersOf(context)`, and
        // each lookup builds a new navigator around that context.
        factory<Navigator> { (context: Context) -> AndroidNavigator(context) }
        single<ResourcesProvider> { AndroidResourcesProvider(androidContext()) }
        single<OrientationProvider> { AndroidOrientationProvider(androidContext()) }
        single<AttributeProvider> { AndroidAttributeProvider(androidContext()) }
        single { SensorOrientationProvider(get()) }

        single<EmailSender> { AndroidEmailSender(androidContext()) }
        single { EmailFeedback(androidContext(), get(), get()) }
        single {
            // Receives `Runtime.getRuntime()` directly rather than through the factory above,
            // which gives the same object.
            Logcat(
                androidContext(),
                get(),
                Runtime.getRuntime(),
                get<Settings>()
            )
        }
        single { ErrorEventListener(get(), ErrorEventHandler(androidContext())) }
        single { AppRatingHelper(CacheModule.sharedPrefs(this), get<Settings>().environment) }

        // Registers a custom deserializer for `Node` in this `Json` singleton.
        single { Json(mapOf(Node::class.java to NodeDeserializer())) }
        single { U2FKeyStorage(get<Cache>(), "") }
        single { AuthorizationEncryption(get<U2FKeyStorage>()) }
        single<AuthorizationProvider> {
            // The JWT provider gets its own fresh `InMemoryCache`, which no other definition
            // shares.
            JwtProvider(
                get<AuthorizationEncryption>(),
                get<Settings>(),
                InMemoryCache()
            )
        }
        // The value bound to `ApiProvider` is the result of `httpClient()`, not the `API` object.
        // `API` is given a new `Json()` without the `Node` deserializer, rather than the singleton
        // above.
        single<ApiProvider> {
            API(
                get<Settings>(),
                get<AuthorizationProvider>(),
                Json()
            ).httpClient()
        }

        single<DowngradeDetector> { DowngradeDetector(CacheModule.sharedPrefs(this), get()) }
    }
}
