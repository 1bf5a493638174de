/*
 * Fixed-code error that reuses DeviceAPICode.MalformedRequest and the same message as
 * MalformedDataException, but carries no data.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities

import com.dramevik.smartsdk.nfc.reader.data.entities.DeviceAPICode

internal class RandomCallbackProcessingException :
    DocumentReadingException(
        code = DeviceAPICode.MalformedRequest,
        message = "Can not process malformed data"
    )
