/*
 * Builds the encoded data string for a PDF417 barcode from a stored credential. Both public entry
 * points resolve a credential and hand it to getData. getData looks up the credential's rendered
 * document and maps the requested privacy context to a PrivacyMode. It then has
 * StateEncoderFactory build an encoder chosen by the document's issuer, and reads the encoded
 * output. Each call creates its own AAMVAEncoder and cleans it up once the data is read.
 */
package com.dortavan.eid.pdf417

import com.dramevik.aamva.AAMVAEncoder
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.StateEncoderFactory
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode
import com.dramevik.mid.issuancerepository.CredentialData
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.documentrenderer.model.PDF417Data
import com.dramevik.mobileid.sdk.Attributes
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.RenderDocument

class PDF417DataProvider(
    private val credentialsAdapter: CredentialsAdapter,
    val json: Json
) : PDF417Data {

    override suspend fun getPdf417Data(type: String): String {
        // Takes the first value of the adapter's credential map; first() throws
        // NoSuchElementException when the map is empty.
        val credential = credentialsAdapter.getCredentials().values.first()
        return getData(credential, type)
    }

    override suspend fun getPdf417Data(documentId: String, type: String): String {
        val credential = credentialsAdapter.getCredential(documentId)
        return getData(credential, type)
    }

    private suspend fun getData(credential: CredentialData, type: String): String {
        val documentId = credential.id
        val attributes = credential.attributes
        val aamvaEncoder = AAMVAEncoder()
        // The renderer shares this provider's adapter and Json instance, so it resolves documents
        // from the same credential store.
        val renderDocument = RenderDocument(credentialsAdapter, json)
        val document = renderDocument.getDocument(documentId)
        // Any document other than a state ID is encoded as a driver license
        val isDriverLicense = document?.name != "ID"
        // Any context type not matched below falls back to full information.
        val privacyMode = when (PrivacyContextType.valueOfType(type)) {
            PrivacyContextType.FULL_INFORMATION -> PrivacyMode.FULL_INFO
            PrivacyContextType.BOARD_A_PLANE -> PrivacyMode.AIRPORT
            PrivacyContextType.PROVE_MY_AGE -> PrivacyMode.PROVE_AGE
            PrivacyContextType.RENT_A_CAR -> PrivacyMode.RENT_CAR
            PrivacyContextType.STATE_SERVICES -> PrivacyMode.STATE_SERVICES
            else -> PrivacyMode.FULL_INFO
        }
        val encoderData = stateEncoder(
            documentId,
            renderDocument,
            aamvaEncoder,
            isDriverLicense,
            attributes,
            privacyMode
        ).getEncodedData()

        // Cleanup runs only after getEncodedData has returned, so the encoder must not be reused
        // afterwards.
        aamvaEncoder.cleanup()
        return encoderData
    }

    private suspend fun stateEncoder(
        documentId: String,
        renderDocument: RenderDocument,
        aamvaEncoder: AAMVAEncoder,
        isDriverLicense: Boolean,
        attributes: Attributes,
        privacyMode: PrivacyMode
    ): StateEncoder {
        val document = renderDocument.getDocument(documentId)
        // If no document is found, an empty issuer is passed to the factory.
        val documentIssuer = document?.issuer ?: ""
        val stateEncoder: StateEncoder = StateEncoderFactory.createStateEncoder(
            documentIssuer,
            aamvaEncoder,
            isDriverLicense,
            attributes.toMap(),
            privacyMode
        )
        return stateEncoder
    }

}
