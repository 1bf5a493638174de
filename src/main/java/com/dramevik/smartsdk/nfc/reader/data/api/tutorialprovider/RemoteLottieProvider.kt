/*
 * Builds a tutorial animation file name from the phone antenna position, the document antenna
 * position, the document type and an optional feature, then downloads that file as raw bytes.
 * Combinations with no animation are rejected locally with shared DOCUMENT_TYPE_ISSUE failures
 * before any request is made. Network errors and non-2xx statuses become AnimationFetchFailure
 * values with a TutorialFailure category, reported the same way as in the NFC location service.
 */
package com.dramevik.smartsdk.nfc.reader.data.api.tutorialprovider

import com.dramevik.smartsdk.nfc.reader.api.model.DocumentNFCLocation
import com.dramevik.smartsdk.nfc.reader.api.model.DocumentType
import com.dramevik.smartsdk.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.smartsdk.nfc.reader.api.result.AnimationFetchFailure
import com.dramevik.smartsdk.nfc.reader.api.result.AnimationFetchSuccess
import com.dramevik.smartsdk.nfc.reader.api.result.AnimationResult
import com.dramevik.smartsdk.nfc.reader.api.result.TutorialFailure.CONNECTION_ISSUE
import com.dramevik.smartsdk.nfc.reader.api.result.TutorialFailure.DOCUMENT_TYPE_ISSUE
import com.dramevik.smartsdk.nfc.reader.api.result.TutorialFailure.NO_INTERNET_CONNECTION
import com.dramevik.smartsdk.nfc.reader.api.result.TutorialFailure.READING_ISSUE
import com.dramevik.smartsdk.nfc.reader.api.result.TutorialFailure.REQUEST_ERROR
import com.dramevik.smartsdk.nfc.reader.api.result.TutorialFailure.SERVER_ERROR
import com.dramevik.smartsdk.nfc.reader.domain.repository.LottieProvider
import com.dramevik.smartsdk.nfc.reader.domain.util.NetworkInformation
import java.io.IOException
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import okhttp3.ResponseBody
import retrofit2.Response

class RemoteLottieProvider(
    val api: NFCTutorialAPI,
    val network: NetworkInformation
) : LottieProvider {
    companion object {
        const val TooManyRequestsOrApiKeyExceeded = 429
        /**
         * These failure instances are created once and shared across calls for combinations that
         * the naming scheme does not cover.
         */
        val UnknownDocumentTypeFailure = AnimationFetchFailure("There is no animation for given document type",
            DOCUMENT_TYPE_ISSUE
        )
        val NoNFCFailure = AnimationFetchFailure("There is no animation for documents without nfc",
            DOCUMENT_TYPE_ISSUE
        )
        val IDNFCFailure = AnimationFetchFailure("There is no animation for ID with INSIDE_PAGE",
            DOCUMENT_TYPE_ISSUE
        )
    }

    override suspend fun getAnimation(
        phoneNFCLocation: PhoneNFCLocation,
        documentNFCLocation: DocumentNFCLocation,
        documentType: DocumentType,
        documentFeature: String?
    ): AnimationResult {

        // This runs before the path is built, so for ID cards the INSIDE_PAGE branch below is
        // never reached and only FRONT_COVER yields a path.
        if ((documentNFCLocation == DocumentNFCLocation.INSIDE_PAGE) && (documentType == DocumentType.ID)) {
            return IDNFCFailure
        }

        val animationPath = when (documentType) {
            DocumentType.PASSPORT, DocumentType.ID -> {
                val first = documentType.name.lowercase()
                val third = phoneNFCLocation.name.lowercase()
                // The name puts the phone location before the document location. For example,
                // PASSPORT with FRONT_COVER and feature "Abc" gives android_passport_<phone
                // location>_front_cover_abc.json, all in lowercase.
                when (documentNFCLocation) {
                    DocumentNFCLocation.FRONT_COVER, DocumentNFCLocation.INSIDE_PAGE -> {
                        val second = documentNFCLocation.name.lowercase()
                        "android_${first}_${third}_$second${addFeatureIfNeeded(documentFeature)}.json"
                    }
                    // This return exits getAnimation from inside the when expression, so no
                    // request is made for documents without NFC.
                    DocumentNFCLocation.NO_NFC -> return NoNFCFailure
                }
            }
            // animations exist only for passports and ID cards
            else -> return UnknownDocumentTypeFailure
        }

        val response: Response<ResponseBody> = try {
            api.getAnimation(animationPath)
        } catch (e: IOException) {
            // As in the location service, connectivity is checked only after the IOException to
            // choose between CONNECTION_ISSUE and NO_INTERNET_CONNECTION; other exceptions
            // propagate.
            return if (network.isNetworkConnected())
                AnimationFetchFailure("Cannot connect with Server", CONNECTION_ISSUE)
            else AnimationFetchFailure("Cannot connect with Internet", NO_INTERNET_CONNECTION)
        }

        return if (response.isSuccessful) {
            // A successful status with no body is still reported as a failure instead of an empty
            // animation.
            val responseBody = response.body() ?: return AnimationFetchFailure(
                "Something wrong with animation",
                CONNECTION_ISSUE
            )
            // bytes() reads the whole JSON file into memory and closes the body.
            AnimationFetchSuccess(
                animation = responseBody.bytes()
            )
        } else {
            handleFailure(response)
        }
    }

    /**
     * Null adds nothing; otherwise the feature is lowercased and prefixed with an underscore, so
     * "Abc" becomes "_abc".
     */
    private fun addFeatureIfNeeded(documentFeature: String?): String =
        documentFeature?.let { "_${it.lowercase()}" } ?: ""


    /**
     * Uses the same mapping as the location service plus 404: a missing file for the built path
     * gives READING_ISSUE. 403 gives SERVER_ERROR, 429 gives REQUEST_ERROR, and 400 or any
     * unlisted code gives CONNECTION_ISSUE.
     */
    private fun <T> handleFailure(response: Response<T>): AnimationFetchFailure = when (response.code()) {

        HTTP_BAD_REQUEST -> {
            AnimationFetchFailure(response.message(), CONNECTION_ISSUE)
        }
        TooManyRequestsOrApiKeyExceeded -> {
            AnimationFetchFailure(response.message(), REQUEST_ERROR)
        }
        HTTP_FORBIDDEN -> {
            AnimationFetchFailure(response.message(), SERVER_ERROR)
        }
        HTTP_NOT_FOUND -> {
            AnimationFetchFailure(response.message(), READING_ISSUE)
        }
        else -> {
            AnimationFetchFailure(response.message(), CONNECTION_ISSUE)
        }
    }

}
