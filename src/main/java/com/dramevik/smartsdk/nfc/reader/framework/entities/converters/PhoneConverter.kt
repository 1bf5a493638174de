package com.dramevik.smartsdk.nfc.reader.framework.entities.converters

import com.dramevik.smartsdk.nfc.reader.api.model.PhoneNFCLocation

/**
 * The Converter use to convert the Phone entity into the database.
 */
internal class PhoneConverter {

    /**
     * Convert a String to a PhoneNFCLocationType.
     *
     * @return The phone NFC Location Type.
     */
    fun toPhoneNFCLocationType(value: String): PhoneNFCLocation = PhoneNFCLocation.valueOf(value)

    /**
     * Convert a PhoneNFCLocationType to a String.
     *
     * @return The phone NFC Location type as String.
     */
    fun fromPhoneNFCLocationType(value: PhoneNFCLocation): String = value.name

}
