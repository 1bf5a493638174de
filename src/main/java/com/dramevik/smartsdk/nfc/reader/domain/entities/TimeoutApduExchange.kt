/*
 * Exception for an APDU exchange that timed out; it always uses the eDoc timeout code.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities

import com.dramevik.smartsdk.nfc.reader.data.entities.EDocCode

internal class TimeoutApduExchange :
    DocumentReadingException(
        EDocCode.TimeoutApduExchange,
        "Can not exchange apdu"
    )
