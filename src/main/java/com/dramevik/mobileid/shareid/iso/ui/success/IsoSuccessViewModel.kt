/*
 * After the ISO share succeeds, a click decides whether to open the attribute consent screen or
 * end the flow. The view model builds a credential identifier from the document type and
 * jurisdiction, loads the privacy context for the configured type, and checks the settings cache;
 * navigation commands go through the delegated DefaultNavigator.
 */
package com.dramevik.mobileid.shareid.iso.ui.success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.ShareIdPrivacyContext
import com.dramevik.mobileid.shareid.attributeconsent.configuration.provider.PrivacyProvider
import com.dramevik.mobileid.shareid.attributeconsent.settings.AttributesSettingsCache
import com.dramevik.mobileid.walletconfiguration.models.CredentialIdentifier
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class IsoSuccessViewModel(
    private val privacyContextType: PrivacyContextType,
    private val privacyProvider: PrivacyProvider,
    private val attributesSettingsCache: AttributesSettingsCache,
    private val documentType: String,
    private val jurisdictionId: String
) : ViewModel(), Navigator by DefaultNavigator()
{
    private val log: Logger by LoggerFactory()

    /**
     * Runs in viewModelScope, so the work is cancelled when the view model is cleared; the
     * returned Job lets callers wait for it.
     */
    fun onClick(): Job = viewModelScope.launch {
        val id = CredentialIdentifier.create(documentType, jurisdictionId)
        // The cast throws if the provider returns another context type, which fails the coroutine
        // before any navigation.
        val privacyContext = privacyProvider.getContext(id, privacyContextType) as ShareIdPrivacyContext
        // Auto consent counts as disabled while no setting is stored for this privacy context type
        val status = attributesSettingsCache.get(documentType, jurisdictionId)?.get(privacyContextType.value) == null
        log.d("supportsAutoConsent: ${privacyContext.supportsAutoConsent}, privacyContextType: $privacyContextType, autoConsentForPrivacyContextTypeDisabled: $status ")
        // Consent opens only if both hold; for example, auto consent supported but a setting
        // already stored for this type finishes the flow.
        if (privacyContext.supportsAutoConsent && status) {
            log.d("Navigate to Attribute Consent ${privacyContextType.value}")
            // Hands the consent screen the same type value, document type and jurisdiction used
            // for the lookups above.
            navigate(
                IsoSuccessFragmentDirections.toIsoAttributesConsentFragment(
                    privacyContextType.value,
                    documentType,
                    jurisdictionId
                )
            )
        } else {
            log.d("Navigate to Finish Flow")
            navigate(NavigationCommand.FinishFlow)
        }
    }
}
