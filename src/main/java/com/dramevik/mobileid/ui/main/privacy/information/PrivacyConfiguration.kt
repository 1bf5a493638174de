package com.dramevik.mobileid.ui.main.privacy.information

import com.dramevik.mobileid.ui.main.credentials.details.configuration.PrivacyContext
import com.dramevik.mobileid.ui.main.credentials.providers.PrivacyAttributesProvider

/**
 * Privacy content representation
 */
class PrivacyConfiguration(
    val config: PrivacyContext,
    val attributesProvider: PrivacyAttributesProvider
)
