/*
 * Finds where the NFC antenna sits on the phone and on the document by sending device details and
 * MRZ-derived document details to the remote API. getNFCLocation checks for NFC, parses the MRZ,
 * makes the call, and returns either an NFCLocation or a LocationFetchFailure with a
 * TutorialFailure category. Non-2xx statuses are mapped in handleFailure, and no state is kept
 * between calls.
 */
package com.dramevik.smartsdk.nfc.reader.data.api.tutorialprovider

import com.dramevik.smartsdk.nfc.reader.api.model.DocumentType
import com.dramevik.smartsdk.nfc.reader.api.result.LocationFetchFailure
import com.dramevik.smartsdk.nfc.reader.api.result.NFCLocation
import com.dramevik.smartsdk.nfc.reader.api.result.NFCLocationResult
import com.dramevik.smartsdk.nfc.reader.api.result.TutorialFailure.CONNECTION_ISSUE
import com.dramevik.smartsdk.nfc.reader.api.result.TutorialFailure.MRZ_ISSUE
import com.dramevik.smartsdk.nfc.reader.api.result.TutorialFailure.NO_INTERNET_CONNECTION
import com.dramevik.smartsdk.nfc.reader.api.result.TutorialFailure.REQUEST_ERROR
import com.dramevik.smartsdk.nfc.reader.api.result.TutorialFailure.SERVER_ERROR
import com.dramevik.smartsdk.nfc.reader.api.result.TutorialFailure.UNSUPPORTED_DEVICE
import com.dramevik.smartsdk.nfc.reader.api.util.DeviceInformation
import com.dramevik.smartsdk.nfc.reader.data.entities.tutorial.NFCInformationDTO
import com.dramevik.smartsdk.nfc.reader.domain.repository.NFCInformation
import com.dramevik.smartsdk.nfc.reader.domain.util.getDocumentAntenaPosition
import com.dramevik.smartsdk.nfc.reader.domain.util.getPhoneNFCLocation
import com.dramevik.smartsdk.nfc.reader.domain.util.MrzDataParser
import com.dramevik.smartsdk.nfc.reader.domain.util.NetworkInformation
import java.io.IOException
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import retrofit2.Response

class NFCRemoteService(
    @Suppress("MemberVisibilityCanBePrivate")
    val api: NFCInformationAPI,
    @Suppress("MemberVisibilityCanBePrivate")
    val network: NetworkInformation,
    @Suppress("MemberVisibilityCanBePrivate")
    val deviceInformation: DeviceInformation
): NFCInformation {


    companion object {
        /**
         * HttpURLConnection has no named constant for 429, so it is declared here for the status
         * mapping.
         */
        const val TooManyRequestsOrApiKeyExceeded = 429
    }

    /**
     * Checks run cheapest first: a device without NFC fails with UNSUPPORTED_DEVICE before any MRZ
     * parsing or request.
     */
    override suspend fun getNFCLocation(mrz: String): NFCLocationResult {
        if (!deviceInformation.hasNfcFunctionality()) {
            return LocationFetchFailure("Device do not have NFC capability",
                UNSUPPORTED_DEVICE
            )
        }
        val parser = MrzDataParser(mrz)

        // Only a missing country aborts with MRZ_ISSUE; the document type and expiration date are
        // read without a null check.
        val documentCountry: String = parser.documentCountry
            ?: return LocationFetchFailure("Cannot get information from this MRZ",
                MRZ_ISSUE
            )

        val response: Response<NFCInformationDTO> = try {
            // Argument order must match the interface: brand, model, type name, country, then the
            // parser's expiration date with "20" prepended.
            api.getNFCLocalisation(
                deviceInformation.getDeviceBrand(),
                deviceInformation.getDeviceModel(),
                parser.documentType.name,
                documentCountry,
                "20" + parser.expirationDateISO8601,
            )
        } catch (e: IOException) {
            // Connectivity is checked only after the failure, so an IOException while online gives
            // CONNECTION_ISSUE and while offline NO_INTERNET_CONNECTION; other exceptions reach
            // the caller.
            return if (network.isNetworkConnected())
                LocationFetchFailure("Cannot connect with Server",
                    CONNECTION_ISSUE
                )
            else LocationFetchFailure("Cannot connect with Internet",
                NO_INTERNET_CONNECTION
            )
        }
        return if (response.isSuccessful) {
            val responseBody: NFCInformationDTO = response.body() as NFCInformationDTO
            // The server's document type wins; the MRZ-parsed type is used only when the response
            // leaves it null.
            val documentType: DocumentType = responseBody.document.documentType ?: parser.documentType

            NFCLocation(
                responseBody.device.getPhoneNFCLocation(),
                responseBody.document.getDocumentAntenaPosition(),
                documentType,
                responseBody.document.feature)
        } else {
            handleFailure(response)
        }
    }
    /**
     * Keeps the HTTP reason phrase as the message: 403 gives SERVER_ERROR, 429 gives
     * REQUEST_ERROR, and 400 or any other code, such as 500, gives CONNECTION_ISSUE.
     */
    private fun <T> handleFailure(response: Response<T>): LocationFetchFailure = when (response.code()) {
        HTTP_BAD_REQUEST -> {
            LocationFetchFailure(response.message(), CONNECTION_ISSUE)
        }

        HTTP_FORBIDDEN -> {
            LocationFetchFailure(response.message(), SERVER_ERROR)
        }

        TooManyRequestsOrApiKeyExceeded -> {
            LocationFetchFailure(response.message(), REQUEST_ERROR)
        }

        else -> {
            LocationFetchFailure(response.message(), CONNECTION_ISSUE)
        }
    }

}
