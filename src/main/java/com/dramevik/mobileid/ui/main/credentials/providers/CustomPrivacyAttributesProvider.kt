/*
 * Thin wrapper that forwards each lookup to PrivacyAttributesProvider, returning null whenever the
 * wrapped provider does.
 */
package com.dramevik.mobileid.ui.main.credentials.providers

class CustomPrivacyAttributesProvider(private val privacyAttributesProvider: PrivacyAttributesProvider) {

    fun getPrivacyAttribute(key: String): PrivacyAttribute? {
        return privacyAttributesProvider.getPrivacyAttribute(key)
    }
}
