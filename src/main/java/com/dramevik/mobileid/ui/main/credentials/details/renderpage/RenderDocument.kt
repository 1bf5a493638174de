package com.dramevik.mobileid.ui.main.credentials.details.renderpage

import com.dramevik.mid.issuancerepository.CredentialData
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.common.utils.empty
import com.dramevik.mobileid.documentrenderer.model.Document
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RenderDocument (
    private val credentialsAdapter: CredentialsAdapter,
    private val json: Json
) {
    /**
     * Caches a single Document for the whole instance, so every later getDocument call returns it
     * whatever credential or ID is passed.
     */
    private var document: Document? = null

        /**
         * Retrieves the Document of the credential with the given ID.
         * @param credentialId The ID of the credential.
         * @return The cached Document if one was already rendered, otherwise the Document
         * rendered from the credential, or null if the credential has no render document.
         */
    suspend fun getDocument(credentialId: String): Document? = withContext(Dispatchers.IO) {
        // The credential is fetched before the cache check, so the lookup runs even when a cached
        // Document is returned.
        val credential = credentialsAdapter.getCredential(credentialId)
        if(document == null)
            document = getRenderDocument(credential)
        return@withContext document
    }

    /**
     * Retrieves a Document from the given CredentialData object.
     * @param credential The CredentialData object containing the document.
     * @return The cached Document if one was already rendered, otherwise the Document
     * rendered from the credential, or null if the credential has no render document.
     */
    suspend fun getDocument(credential: CredentialData): Document? = withContext(Dispatchers.IO) {
        if (document == null)
            document = getRenderDocument(credential)
        return@withContext document
    }

    /**
     * Forces a refresh of the cached Document from the given CredentialData object.
     * @param credential The CredentialData object containing the document.
     */
    suspend fun updateDocument(credential: CredentialData) = withContext(Dispatchers.IO) {
        // Overwrites the cache unconditionally, including with null when the credential has no
        // render document.
        document = getRenderDocument(credential)
    }

    private suspend fun getRenderDocument(credential: CredentialData): Document? {
        val asset = credential.media.getRenderDocument()
        // Only the first render asset is used; no asset or an empty one both yield an empty string
        // and therefore a null Document.
        val documentJsonString =
            asset.firstOrNull()?.let { String(it) }?: String.empty

        return if(documentJsonString.isNotEmpty())
            // Parses with the shared Gson instance from Json; malformed JSON throws rather than
            // returning null.
            json.gson.fromJson(documentJsonString, Document::class.java)
        else
            null
    }


    companion object {
        @Deprecated("Use json config places")
        const val RENDERED_DOCUMENT = "renderDocument"
    }
}
