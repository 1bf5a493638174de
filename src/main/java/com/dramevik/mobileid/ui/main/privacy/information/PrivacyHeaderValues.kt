/*
 * Fetches the name composite row and the age icon attribute from the provider once, at
 * construction, for the privacy screen header. A provider result of another attribute type fails
 * the cast.
 */
package com.dramevik.mobileid.ui.main.privacy.information

import com.dramevik.mobileid.ui.main.credentials.providers.CustomPrivacyAttributesProvider
import com.dramevik.mobileid.ui.main.credentials.providers.PrivacyAttribute

/**
 * Values used in the header section of the privacy screen.
 */
class PrivacyHeaderValues(privacyAttributesProvider: CustomPrivacyAttributesProvider) {
    val nameComposite =
        privacyAttributesProvider.getPrivacyAttribute("nameComposite") as PrivacyAttribute.RowPrivacyAttribute
    val ageIcon =
        privacyAttributesProvider.getPrivacyAttribute("ageIcon") as PrivacyAttribute.AgeIconPrivacyAttribute
}
