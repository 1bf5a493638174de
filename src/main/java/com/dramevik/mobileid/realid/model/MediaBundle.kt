package com.dramevik.mobileid.realid.model

import com.dramevik.mid.issuancerepository.RenderPage
import com.dramevik.mobileid.common.Data
import com.dramevik.mobileid.common.utils.empty
import com.dramevik.mobileid.sdk.Attributes

/**
 * UI elements rendered by the SDK
 *
 * @property attributes contains card attribute like first name, last name, signature uri, etc.
 * @property renderPage gives access to rendered attributes of the mDoc
 */
internal class MediaBundle(private val attributes: Attributes, private val renderPage: RenderPage) {

    /**
     * Always returns two entries, portrait then signature, each keyed by its attribute name.
     */
    suspend fun prepare(): Array<Media> = arrayOf(
        Media(
            id = getUri(FRONT_PORTRAIT_KEY),
            key = FRONT_PORTRAIT_KEY,
            data = frontPortrait(),
        ),
        Media(
            id = getUri(APPLICANT_SIGNATURE_KEY),
            key = APPLICANT_SIGNATURE_KEY,
            data = applicantSignature(),
        )
    )

    /**
     * Only the first portrait is used; with none, an empty byte array is encoded instead of
     * failing.
     */
    private suspend fun frontPortrait() = Data.Base64.fromBytes(
        renderPage.faceFramePortrait().firstOrNull() ?: ByteArray(0)
    ).encoded
    private suspend fun applicantSignature() = Data.Base64.fromBytes(
        renderPage.applicantSignature()
    ).encoded

    /**
     * A missing attribute gives an empty id rather than null.
     */
    private fun getUri(id: String): String = attributes.get(id) ?: String.empty

    private companion object {
        const val FRONT_PORTRAIT_KEY = "frontPortrait"
        const val APPLICANT_SIGNATURE_KEY = "applicantSignature"
    }
}
