package com.dramevik.mobileid.shareid.attributeconsent.configuration.provider

import com.dramevik.mobileid.shareid.attributeconsent.PrivacyContextMapper
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.ShareIdPrivacyContext
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.ShareIdPrivacyContextLocalized
import com.dramevik.mobileid.shareid.iso.GetIsoLabelUseCase
import com.dramevik.mobileid.walletconfiguration.models.CredentialIdentifier

/**
 * Provider for privacy data which is localized for UI
 * @param configurationProvider to get base configuration
 * @param getIsoLabelUseCase for localizing of fields
 * @param privacyContextMapper for mapping of context to resources
 */
class PrivacyProvider internal constructor(
    private val configurationProvider: ShareIDConfigurationProvider,
    getIsoLabelUseCase: GetIsoLabelUseCase,
    privacyContextMapper: PrivacyContextMapper
) {
    /**
     * Built once per PrivacyProvider and reused by every call, sharing the injected label use case
     * and mapper.
     */
    private val privacyContextLocalizedProvider =
        PrivacyContextLocalizedProvider(getIsoLabelUseCase, privacyContextMapper)

    /**
     * get localized context
     * @param credentialIdentifier id of credential
     * @param privacyContextType context type
     * @param withFields if need to get fields?
     */
    suspend fun getLocalizedContext(
        credentialIdentifier: CredentialIdentifier,
        privacyContextType: PrivacyContextType,
        withFields: Boolean = false
    ): ShareIdPrivacyContextLocalized {
        // Loads the full context list for the credential on every call, and throws when the
        // requested type is absent or duplicated.
        val context = getContext(credentialIdentifier, privacyContextType)

        return privacyContextLocalizedProvider.getLocalized(context, withFields)
    }

    /**
     * get localized context
     * @param shareIdPrivacyContext current privacy context
     * @param withFields if need to get fields?
     */
    fun getLocalizedContext(
        shareIdPrivacyContext: ShareIdPrivacyContext,
        withFields: Boolean = false
    ): ShareIdPrivacyContextLocalized {
        // Works on an already loaded context, so unlike the overload above it needs no coroutine
        // and does no configuration fetch.
        return privacyContextLocalizedProvider.getLocalized(shareIdPrivacyContext, withFields)
    }

    /**
     * Gets all available contexts
     * @param credentialIdentifier id of credential
     */
    suspend fun getContexts(credentialIdentifier: CredentialIdentifier): List<ShareIdPrivacyContext> {
        // Nothing is cached in this class; each call asks the configuration provider again.
        return configurationProvider.getConfiguration(credentialIdentifier)
    }

    /**
     * Gets a specific context
     * @param credentialIdentifier id of credential
     * @param privacyContextType type of context
     */
    suspend fun getContext(
        credentialIdentifier: CredentialIdentifier,
        privacyContextType: PrivacyContextType
    ): ShareIdPrivacyContext {
        val contexts = getContexts(credentialIdentifier)

        // Throws NoSuchElementException when no context has this id and IllegalArgumentException
        // when several do. Matching uses the exact string value.
        return contexts.single { it.id == privacyContextType.value }
    }
}
