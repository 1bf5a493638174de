package com.dramevik.mobileid.privacy.policy.domain

import com.dramevik.mobileid.privacy.policy.model.PrivacyConsent
import com.dramevik.mobileid.shareid.attributeconsent.SupportedPrivacyContext
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType

/**
 * Tells whether the user is asked for consent in a privacy context: consent is asked in the contexts
 * that the app supports (SupportedPrivacyContext), and in no other.
 */
class PrivacyConsentChecker(
    private val supportedContexts: List<SupportedPrivacyContext> = SupportedPrivacyContext.values().toList()
) {

    fun consentFor(type: PrivacyContextType): PrivacyConsent =
        PrivacyConsent(type, supportedContexts.any { it.contextId == type.value })
}
