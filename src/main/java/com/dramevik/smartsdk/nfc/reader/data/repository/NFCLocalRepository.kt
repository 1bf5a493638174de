/*
 * Builds an NFC location result for a document from its MRZ text. The phone's antenna position is
 * looked up by device model, and the document's chip position by the document type and country
 * parsed from the MRZ. Both lookups run on the IO dispatcher. A phone model with no match falls
 * back to every listed phone position, and a document with no matching records falls back to the
 * front cover.
 */
package com.dramevik.smartsdk.nfc.reader.data.repository

import com.dramevik.smartsdk.nfc.reader.api.model.DocumentNFCLocation
import com.dramevik.smartsdk.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.smartsdk.nfc.reader.api.result.NFCLocation
import com.dramevik.smartsdk.nfc.reader.api.result.NFCLocationResult
import com.dramevik.smartsdk.nfc.reader.api.util.DeviceInformation
import com.dramevik.smartsdk.nfc.reader.domain.model.DocumentInformationHolder
import com.dramevik.smartsdk.nfc.reader.domain.model.PhoneInformationHolder
import com.dramevik.smartsdk.nfc.reader.domain.repository.NFCInformation
import com.dramevik.smartsdk.nfc.reader.domain.util.MrzDataParser
import com.dramevik.smartsdk.nfc.reader.domain.util.getDocumentLocationFromGivenDocuments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Local implementation of data source which implements usage and provides local data.
 *
 * @property documentInformationHolder local source of information about NFC document.
 * @property phoneInformationHolder local source of information about phone NFC reader.
 * @property deviceInformation actual deviceInformation.
 */
internal class NFCLocalRepository(
    private val documentInformationHolder: DocumentInformationHolder,
    private val phoneInformationHolder: PhoneInformationHolder,
    private val deviceInformation: DeviceInformation
) : NFCInformation {

    override suspend fun getNFCLocation(mrz: String): NFCLocationResult {
        val phoneNFCLocation = getPhoneNFCLocation()
        val docNFCLocation = getDocumentNFCLocation(mrz)
        val data = MrzDataParser(mrz)
        // The MRZ is parsed again here, apart from getDocumentNFCLocation, only to get the
        // document type; the last argument is always null.
        return NFCLocation(phoneNFCLocation, docNFCLocation, data.documentType, null)
    }

    private suspend fun getPhoneNFCLocation(): List<PhoneNFCLocation> {
        val phoneNFCLocation = withContext(Dispatchers.IO) {
            phoneInformationHolder.getNfcLocation(deviceInformation.getDeviceModel())
        }
        // A null lookup means no position is known for this model, so all four positions are
        // returned in TOP, MIDDLE, BOTTOM, SWIPE order instead of one.
        return if (phoneNFCLocation != null) listOf(phoneNFCLocation)
        else listOf(
            PhoneNFCLocation.TOP,
            PhoneNFCLocation.MIDDLE,
            PhoneNFCLocation.BOTTOM,
            PhoneNFCLocation.SWIPE
        )
    }

    private suspend fun getDocumentNFCLocation(mrz: String): DocumentNFCLocation {
        val data = MrzDataParser(mrz)

        val documents = withContext(Dispatchers.IO) {
            documentInformationHolder.getDocuments(data.documentType.name, data.documentCountry.orEmpty())
        }
        // When records do match, the parsed expiration date is passed with them to
        // getDocumentLocationFromGivenDocuments to pick one location.
        return if (documents.isEmpty()) DocumentNFCLocation.FRONT_COVER
        else getDocumentLocationFromGivenDocuments(documents, data.expirationDate)
    }
}
