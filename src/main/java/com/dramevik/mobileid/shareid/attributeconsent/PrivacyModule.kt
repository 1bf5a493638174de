/*
 * Registers Koin dependency definitions for attribute consent, privacy settings, document validity
 * information and the extended data set screens. Shared services, caches and converters are
 * singles, and view models are factories built from runtime parameters. Constructor dependencies
 * are resolved by type through get(), so a service's dependencies are matched by type and do not
 * need to be declared above it in the block. Each view model factory expects its parameters in a
 * fixed order from the caller's parametersOf.
 */
package com.dramevik.mobileid.shareid.attributeconsent

import com.dramevik.mid.sdk.MidSdkMso
import com.dramevik.mobileid.aamva.GetAamvaFieldsUseCase
import com.dramevik.mobileid.aamva.SimpleDataGroupAdapter
import com.dramevik.mobileid.core.cache.CacheModule
import com.dramevik.mobileid.shareid.attributeconsent.configuration.ShareIdConfigurationCache
import com.dramevik.mobileid.shareid.attributeconsent.configuration.ShareIdConfigurationConverter
import com.dramevik.mobileid.shareid.attributeconsent.configuration.ShareIdConfigurationRequests
import com.dramevik.mobileid.shareid.attributeconsent.configuration.ShareIdConfigurationService
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType
import com.dramevik.mobileid.shareid.attributeconsent.configuration.provider.PrivacyProvider
import com.dramevik.mobileid.shareid.attributeconsent.configuration.provider.ShareIDConfigurationProvider
import com.dramevik.mobileid.shareid.attributeconsent.response.AttributesResponseViewModel
import com.dramevik.mobileid.shareid.attributeconsent.settings.AttributesSettingsCache
import com.dramevik.mobileid.shareid.attributeconsent.settings.AttributesSettingsViewModel
import com.dramevik.mobileid.shareid.attributeconsent.settings.ShareIdSettingsConverter
import com.dramevik.mobileid.shareid.iso.GetIsoLabelUseCase
import com.dramevik.mobileid.shareid.iso.ui.attributesConsent.AttributesConsentViewModel
import com.dramevik.mobileid.shareid.msoinformation.MsoInformationViewModel
import com.dramevik.mobileid.shareid.msoinformation.ValidityInfoService
import com.dramevik.mobileid.ui.main.extendeddataset.ExtendedDataSetViewModel
import com.dramevik.mobileid.ui.main.extendeddataset.usecase.GetLabeledAgeOverItemUseCase
import com.dramevik.mobileid.ui.main.extendeddataset.usecase.GetLabeledFieldsUseCase
import com.dramevik.mobileid.ui.main.extendeddataset.usecase.GetSortedFieldsUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

object PrivacyModule {

    /**
     * Each call builds a fresh Module holding all of these definitions.
     */
    fun module(): Module = module {

        // By Koin's default, a single is created lazily on first request and the same instance is
        // then shared across the container.
        single<GetIsoLabelUseCase> { GetIsoLabelUseCase(get()) }
        single<ShareIdConfigurationConverter> { ShareIdConfigurationConverter(get()) }
        // The cache and converter arguments are both resolved by type; the converter is the single
        // declared just above.
        single<ShareIdConfigurationCache> {
            ShareIdConfigurationCache(
                cache = get(),
                converter = get()
            )
        }
        single<ShareIdConfigurationRequests> { ShareIdConfigurationRequests(get()) }
        // This single is built from a walletConfiguration resolved by type together with the
        // requests and cache singles declared above.
        single<ShareIdConfigurationService> {
            ShareIdConfigurationService(
                walletConfiguration = get(),
                shareIdConfigurationRequests = get(),
                shareIdConfigurationCache = get()
            )
        }
        single<ShareIDConfigurationProvider> { ShareIDConfigurationProvider(get()) }

        // The three unnamed get() calls are each resolved by the type of the matching constructor
        // parameter.
        single<PrivacyProvider> { PrivacyProvider(get(), get(), get()) }

        single<ShareIdSettingsConverter> { ShareIdSettingsConverter(get()) }


        // The preferences come from CacheModule.sharedPrefs using the current scope, while the
        // second argument is resolved from the graph.
        single<AttributesSettingsCache> {
            AttributesSettingsCache(
                CacheModule.sharedPrefs(this),
                get()
            )
        }

        single<PrivacyContextMapper> { PrivacyContextMapper(get()) }
        single<MidSdkMso> { MidSdkMso(get()) }
        single<ValidityInfoService> { ValidityInfoService(get()) }

        // A factory builds a new instance on every injection, and its parameters are taken in the
        // order the caller passed them. Here source becomes documentType and dataRequested becomes
        // jurisdictionId.
        factory { (source: String, dataRequested: String) ->
            AttributesSettingsViewModel(
                privacyProvider = get(),
                attributesSettingsCache = get(),
                documentType = source, jurisdictionId = dataRequested
            )
        }

        // The expected order is type, source, dataRequested. The last two are passed by position
        // after the named arguments, so their place in the constructor decides which field
        // receives them.
        factory { (type: PrivacyContextType, source: String, dataRequested: String) ->
            AttributesResponseViewModel(
                privacyProvider = get(),
                privacyContextType = type,
                getIsoLabelUseCase = get(),
                resourcesProvider = get(),
                source, dataRequested
            )
        }

        factory { (type: PrivacyContextType, source: String, dataRequested: String) ->
            AttributesConsentViewModel(
                privacyProvider = get(),
                attributesSettingsCache = get(),
                privacyContextType = type,
                documentType = source, jurisdictionId = dataRequested
            )
        }

        // The single parameter is forwarded as credentialId, and every other dependency comes from
        // the graph.
        factory { (documentId: String) ->
            MsoInformationViewModel(
                credentialId = documentId,
                settings = get(),
                validityInfoService = get(),
                resourcesProvider = get()
            )
        }

        // Four use cases are constructed directly here, so each view model gets its own instances.
        // Only GetLabeledFieldsUseCase draws its argument from the graph.
        factory { (documentId: String) ->
            ExtendedDataSetViewModel(
                credentialId = documentId,
                credentialsAdapter = get(),
                resourcesProvider = get(),
                settings = get(),
                getAamvaFieldsUseCase = GetAamvaFieldsUseCase(SimpleDataGroupAdapter.create()),
                getLabeledAgeOverItemUseCase = GetLabeledAgeOverItemUseCase(),
                getSortedFieldsUseCase = GetSortedFieldsUseCase(),
                getLabeledFieldsUseCase = GetLabeledFieldsUseCase(get())
            )
        }
    }
}
