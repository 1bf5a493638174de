/*
 * Builds the loaded details view for one credential. It first fetches the configuration for the
 * credential and the selected privacy context. It then builds an attribute provider from that
 * configuration, seeded with the current banner state. Each configured row key and column key is
 * looked up through that provider and turned into a UI item. The result also carries an expiry
 * flag taken from the validity service.
 */
package com.dramevik.mobileid.ui.main.credentials.details.usecases

import com.dramevik.mid.issuancerepository.CredentialData
import com.dramevik.mid.unlock.time.ServerTimestampStore
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.shareid.msoinformation.ValidityInfoService
import com.dramevik.mobileid.ui.main.credentials.details.ColumnItemData
import com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsInformation
import com.dramevik.mobileid.ui.main.credentials.details.WalletItem
import com.dramevik.mobileid.ui.main.credentials.details.configuration.PrivacyContext
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.RenderDocument
import com.dramevik.mobileid.ui.main.credentials.providers.CustomDocumentDetailsAttributesProvider
import com.dramevik.mobileid.ui.main.credentials.providers.DocumentDetailsAttributesProvider
import com.dramevik.mobileid.ui.main.credentials.providers.PrivacyAttribute
import com.dramevik.mobileid.ui.main.credentials.providers.PrivacyAttributesProvider
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerState
import com.dramevik.mobileid.ui.main.privacy.configuration.PrivacyContextConfigurationService
import com.dramevik.mobileid.walletconfiguration.models.CredentialIdentifier
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

class GetDocumentDetailsInformationUseCase(
    private val privacyContextConfigurationService: PrivacyContextConfigurationService,
    private val resourcesProvider: ResourcesProvider,
    private val renderDocument: RenderDocument,
    private val serverTimestampStore: ServerTimestampStore,
    private val validityInfoService: ValidityInfoService,
    private val bannerState: StateFlow<BannerState>
) {
    suspend operator fun invoke(
        credentialIdentifier: CredentialIdentifier,
        selectedPrivacyContext: String,
        credentialData: CredentialData
    ): DocumentDetailsInformation {
        // The configuration's rowFieldKeys and columnFieldKeys decide which attributes appear and
        // in what order.
        val documentDetailsConfiguration =
            privacyContextConfigurationService.getContextConfiguration(
                credentialIdentifier = credentialIdentifier,
                selectedPrivacyContext = selectedPrivacyContext
            )

        val privacyAttributesProvider =
            getAttributesProvider(credentialData, documentDetailsConfiguration)

        // Each key yields exactly one item in key order, e.g. three row keys give three
        // WalletItems; an empty key list gives an empty list.
        val rowItems = documentDetailsConfiguration.rowFieldKeys
            .map(privacyAttributesProvider::getPrivacyAttribute)
            .map(::asRowItemData)

        val columnItems = documentDetailsConfiguration.columnFieldKeys
            .map(privacyAttributesProvider::getPrivacyAttribute)
            .map(::asColumnItemData)

        // The flag is the negation of isMsoValid, so a valid MSO gives isMsoExpired = false.
        val isExpired = !validityInfoService.isMsoValid(credentialData)

        return DocumentDetailsInformation.Loaded(
            rows = rowItems,
            columns = columnItems,
            isMsoExpired = isExpired
        )
    }

    private suspend fun getAttributesProvider(
        credentialData: CredentialData,
        configuration: PrivacyContext
    ): CustomDocumentDetailsAttributesProvider {
        val attributesProvider = PrivacyAttributesProvider.create(
            resourcesProvider = resourcesProvider,
            credential = credentialData,
            serverTimestampStore = serverTimestampStore,
            renderDocument = renderDocument,
            configuration = configuration
        )
        // first() takes the banner state current at this call, so later banner changes do not
        // reach the provider built here.
        val state = bannerState.first()
        // Lookups go through the outermost layer: the custom provider wraps the default one, which
        // wraps the privacy provider together with the banner state.
        val defaultAttributesProvider = DocumentDetailsAttributesProvider(attributesProvider, state)
        return CustomDocumentDetailsAttributesProvider(defaultAttributesProvider)
    }

    private fun asRowItemData(privacyAttribute: PrivacyAttribute): WalletItem {
        return when (privacyAttribute) {
            is PrivacyAttribute.ExpirationAttribute -> {
                WalletItem.ExpiryWalletItem(
                    value = privacyAttribute.value,
                    title = privacyAttribute.label,
                    state = privacyAttribute.bannerState
                )
            }

            else -> {
                // Precondition: any attribute that is not an expiration attribute must be a
                // RowPrivacyAttribute, or this cast throws ClassCastException.
                privacyAttribute as PrivacyAttribute.RowPrivacyAttribute
                WalletItem.DefaultWalletItem(
                    value = privacyAttribute.value,
                    title = privacyAttribute.label
                )
            }
        }
    }

    private fun asColumnItemData(privacyAttribute: PrivacyAttribute): ColumnItemData {
        // Every column attribute must be a RowPrivacyAttribute, because there is no special case
        // here as there is for rows.
        privacyAttribute as PrivacyAttribute.RowPrivacyAttribute
        return ColumnItemData(
            label = privacyAttribute.label,
            value = privacyAttribute.value
        )
    }
}
