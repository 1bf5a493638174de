/*
 * Error for local APDU and rapdu sequences that do not match; it takes no arguments, so its code
 * is always EDocCode.LocalApduRapduSequenceMissMatch.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities

import com.dramevik.smartsdk.nfc.reader.data.entities.EDocCode

internal class LocalApduRapduSequenceMissMatchException :
    DocumentReadingException(
        code = EDocCode.LocalApduRapduSequenceMissMatch,
        message = "Can not execute apdu"
    )
