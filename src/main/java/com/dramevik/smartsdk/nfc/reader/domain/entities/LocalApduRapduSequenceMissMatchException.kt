/*
 * Error for local APDU and rapdu sequences that do not match; it takes no arguments, so its code
 * is always EDocCode.localApduRapduSequenceMissMatch.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities

import com.dramevik.smartsdk.nfc.reader.data.entities.EDocCode

internal class LocalApduRapduSequenceMissMatchException :
    DocumentReadingException(
        code = EDocCode.localApduRapduSequenceMissMatch,
        msg = "Can not execute apdu"
    )
