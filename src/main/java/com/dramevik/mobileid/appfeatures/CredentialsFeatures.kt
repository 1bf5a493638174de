package com.dramevik.mobileid.appfeatures

import com.google.gson.JsonParser
import com.dramevik.mid.issuancerepository.CredentialData
import com.dramevik.mobileid.ui.main.privacy.configuration.NoConfigurationFoundException

class CredentialsFeatures {

    fun getPrivacyContextsUrl(credentialData: CredentialData): String =
        getUrl(credentialData, PRIVACY_CONTEXTS_URL_KEY)

    fun getAttributesConsentsUrl(credentialData: CredentialData): String =
        getUrl(credentialData, ATTRIBUTES_CONSENTS_URL_KEY)

    private fun getUrl(credentialData: CredentialData, urlKey: String): String {
        val appFeatures = JsonParser.parseString(credentialData.appFeatures).asJsonObject
        if (appFeatures.isEmpty) throw NoConfigurationFoundException()

        return appFeatures[urlKey]?.asString ?: throw NoConfigurationFoundException()
    }

    companion object {
        const val PRIVACY_CONTEXTS_URL_KEY = "privacyContextsUrl"
        const val ATTRIBUTES_CONSENTS_URL_KEY = "attributesConsentsUrl"
    }
}
