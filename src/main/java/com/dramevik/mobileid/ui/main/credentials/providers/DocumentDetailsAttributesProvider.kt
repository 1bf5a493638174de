/*
 * Passes privacy attribute lookups through to PrivacyAttributesProvider, except the expiry date,
 * which is rebuilt as an ExpirationAttribute carrying the current BannerState.
 */
package com.dramevik.mobileid.ui.main.credentials.providers

import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerState

class DocumentDetailsAttributesProvider(
    private val privacyAttributesProvider: PrivacyAttributesProvider,
    private val bannerState: BannerState
) {

    fun getPrivacyAttribute(key: String): PrivacyAttribute {
        return if (key == EXPIRY_DATE)
            getExpiryItemBasedOnBanner(privacyAttributesProvider.getPrivacyAttribute(EXPIRY_DATE))
        else
            privacyAttributesProvider.getPrivacyAttribute(key)
    }

    private fun getExpiryItemBasedOnBanner(privacyAttribute: PrivacyAttribute?): PrivacyAttribute.ExpirationAttribute {
        // This cast lets the label and value be copied; a null or non-row expiry attribute throws
        // ClassCastException here.
        privacyAttribute as PrivacyAttribute.RowPrivacyAttribute
        return PrivacyAttribute.ExpirationAttribute.from(privacyAttribute, bannerState)
    }

    companion object {
        const val EXPIRY_DATE = "expiryDate"
    }
}
