/*
 * Builds the media array for remote renewal. It holds one Media entry per companion key, with ids
 * from getUri and data from the private Base64 encoders.
 */
package com.dramevik.mobileid.remoterenewal.model

import com.dramevik.mobileid.common.Data
import com.dramevik.mobileid.remoterenewal.repository.RemoteRenewalRepository

class MediaBundle(
    private val remoteRenewalRepository: RemoteRenewalRepository,
) {

    companion object {
        private const val FRONT_PORTRAIT_KEY = "frontPortrait"
        private const val APPLICANT_SIGNATURE_KEY = "applicantSignature"
    }

    /**
     * The order is fixed, with the portrait first and the signature second. Neither entry passes a
     * content type, so both take the JPEG default.
     */
    suspend fun prepare(): Array<Media> {
        val medias: Array<Media> = arrayOf(
            Media(id = getUri(FRONT_PORTRAIT_KEY), key = FRONT_PORTRAIT_KEY, data = frontPortrait()),
            Media(id = getUri(APPLICANT_SIGNATURE_KEY), key = APPLICANT_SIGNATURE_KEY, data = applicantSignature())
        )
        return medias
    }

    private suspend fun frontPortrait(): String =
        Data.Base64.fromBytes(ByteArray(0)).encoded

    private suspend fun applicantSignature(): String =
        Data.Base64.fromBytes(ByteArray(0)).encoded

    private fun getUri(id: String): String =
        ""
}
