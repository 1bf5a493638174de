package com.dramevik.smartsdk.nfc.reader.domain.util

import com.dramevik.smartsdk.embedded.nfc.configuration.EDocumentAPIConfiguration
import com.dramevik.smartsdk.embedded.nfc.configuration.Mrz
import com.dramevik.smartsdk.embedded.nfc.configuration.ReadProtocol
import com.dramevik.smartsdk.nfc.reader.api.model.DocumentNFCLocation
import com.dramevik.smartsdk.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.smartsdk.nfc.reader.data.entities.tutorial.Device
import com.dramevik.smartsdk.nfc.reader.data.entities.tutorial.Document
import com.dramevik.smartsdk.nfc.reader.domain.entities.EDocInitializationData
import com.dramevik.smartsdk.nfc.reader.domain.entities.local.AdditionalIntParams
import com.dramevik.smartsdk.nfc.reader.domain.entities.local.DisabledProtocols
import com.dramevik.smartsdk.nfc.reader.domain.entities.tutorial.DocumentAntennaPosition
import com.dramevik.smartsdk.nfc.reader.domain.entities.tutorial.PhoneAntennaPosition
import java.io.InputStream

fun InputStream.toByteArray(): ByteArray {
    val buffer = ByteArray(this.available())
    this.read(buffer)
    return buffer
}

fun Device.getPhoneNFCLocation(): List<PhoneNFCLocation> = when (antennaPosition) {
    PhoneAntennaPosition.TOP -> listOf(PhoneNFCLocation.TOP)
    PhoneAntennaPosition.MIDDLE -> listOf(PhoneNFCLocation.MIDDLE)
    PhoneAntennaPosition.BOTTOM -> listOf(PhoneNFCLocation.BOTTOM)
    PhoneAntennaPosition.UNKNOWN -> listOf(PhoneNFCLocation.TOP, PhoneNFCLocation.MIDDLE, PhoneNFCLocation.BOTTOM, PhoneNFCLocation.SWIPE)
}

fun Document.getDocumentAntenaPosition() = when (antennaPosition) {
    DocumentAntennaPosition.FRONT_COVER -> DocumentNFCLocation.FRONT_COVER
    DocumentAntennaPosition.INSIDE_PAGE -> DocumentNFCLocation.INSIDE_PAGE
    DocumentAntennaPosition.UNKNOWN -> DocumentNFCLocation.FRONT_COVER
    DocumentAntennaPosition.NO_NFC -> DocumentNFCLocation.NO_NFC
}

fun EDocInitializationData.toEDocumentAPIConfiguration(mrz: String): EDocumentAPIConfiguration {
    return EDocumentAPIConfiguration(intParameters = additionalIntParams.map { it.ordinal to it.value },
        dataGroups = dataGroupIds.toIntArray(),
        disabledProtocols = disabledProtocols.map { it.toReadProtocol() },
        mrz = mrz.toMrz())
}

fun DisabledProtocols.toReadProtocol(): ReadProtocol {
    return when (this) {
        DisabledProtocols.ACTIVE_AUTHENTICATION -> ReadProtocol.ACTIVE_AUTHENTICATION
        DisabledProtocols.CHIP_AUTHENTICATION -> ReadProtocol.CHIP_AUTHENTICATION
        DisabledProtocols.TERMINAL_AUTHENTICATION -> ReadProtocol.TERMINAL_AUTHENTICATION
        DisabledProtocols.PACE -> ReadProtocol.PACE
        DisabledProtocols.PASSIVE_AUTHENTICATION -> ReadProtocol.PASSIVE_AUTHENTICATION
    }
}

fun String.toMrz(): Mrz {
    val splitMrz = split("\n")
    return Mrz(line1 = splitMrz.getOrNull(0), line2 = splitMrz.getOrNull(1), line3 = splitMrz.getOrNull(2))
}
