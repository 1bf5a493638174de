package com.dramevik.mobileid.privacy.policy.model

import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType

/**
 * Whether consent is asked in one privacy context.
 */
class PrivacyConsent(val type: PrivacyContextType, private val required: Boolean) {

    fun isRequired(): Boolean = required
}
