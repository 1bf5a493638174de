/*
 * Registers the developer-settings helpers and view models with Koin and wires them to shared app
 * services. Singletons hold the asset loader, the restart and storage-clearing use cases, the
 * environment settings and the BioSdkLicense. Each view model request builds a fresh instance that
 * reuses those singletons. Both EnvironmentSettings and the license read the environment section
 * of Settings.
 */
package com.dramevik.mobileid.developer

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.sdk.MidSdkProvider
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.cache.CacheModule
import com.dramevik.mobileid.developer.settings.AssetFileLoader
import com.dramevik.mobileid.developer.settings.EnvironmentSettings
import com.dramevik.mobileid.developer.settings.LoggedSettingsViewModel
import com.dramevik.mobileid.developer.settings.WelcomeSettingsViewModel
import com.dramevik.mobileid.developer.settings.usecase.ClearStorageUseCase
import com.dramevik.mobileid.developer.settings.usecase.RestartAppUseCase
import com.dramevik.mobileid.developer.uidemo.welcome.UiDemoWelcomeViewModel
import com.dramevik.mobileid.sdk.integrations.smartsdk.license.BioSdkLicense
import com.dramevik.mobileid.sdk.integrations.smartsdk.license.Lkms
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object DeveloperModule {

    val module = module {
        single {
            AssetFileLoader(androidContext())
        }

        single {
            RestartAppUseCase(androidContext())
        }

        // Gets a cache factory built by CacheModule from this Koin scope, not the shared Cache
        // binding the view models use.
        single {
            ClearStorageUseCase(
                get<MidSdkProvider>(),
                with(CacheModule) { internalFilesCacheFactory() },
            )
        }

        // Captures the environment value present when this singleton is first resolved.
        single { EnvironmentSettings(environment = get<Settings>().environment) }

        // Each request builds a new view model. Resolution fails unless Settings,
        // ResourcesProvider, Cache and Json are bound elsewhere.
        factory {
            WelcomeSettingsViewModel(
                environmentSettings = get<EnvironmentSettings>(),
                resourcesProvider = get<ResourcesProvider>(),
                cache = get<Cache>(),
                bioSdkLicense = get<BioSdkLicense>(),
                json = get<Json>(),
                assetFileLoader = get<AssetFileLoader>(),
                clearStorageUseCase = get<ClearStorageUseCase>(),
                restartAppUseCase = get<RestartAppUseCase>(),
            )
        }

        factory {
            LoggedSettingsViewModel(
                resourcesProvider = get<ResourcesProvider>(),
                cache = get<Cache>(),
            )
        }

        factory {
            UiDemoWelcomeViewModel()
        }

        // Built on first request by copying the server URL, API key and profile id from the
        // environment's lkms section into an Lkms value.
        single {
            val lkms = get<Settings>().environment.lkms
            BioSdkLicense(
                context = androidContext(),
                lkms = Lkms(lkms.serverUrl, lkms.apiKey, lkms.profileId),
            )
        }
    }
}
