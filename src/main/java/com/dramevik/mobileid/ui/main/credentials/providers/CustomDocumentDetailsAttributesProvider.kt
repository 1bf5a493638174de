/*
 * Thin wrapper that forwards every lookup to DocumentDetailsAttributesProvider, so expiry-date
 * handling and its non-null result carry over.
 */
package com.dramevik.mobileid.ui.main.credentials.providers

class CustomDocumentDetailsAttributesProvider(private val documentDetailsAttributesProvider: DocumentDetailsAttributesProvider) {

    fun getPrivacyAttribute(key: String): PrivacyAttribute {
        return documentDetailsAttributesProvider.getPrivacyAttribute(key)
    }
}
