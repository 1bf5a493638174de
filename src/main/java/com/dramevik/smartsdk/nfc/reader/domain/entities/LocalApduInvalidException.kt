/*
 * Local APDU validation error; the code is fixed to EDocCode.localApduInvalid while the message
 * varies.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities

import com.dramevik.smartsdk.nfc.reader.data.entities.EDocCode

internal class LocalApduInvalidException(message: String) :
    DocumentReadingException(EDocCode.LocalApduInvalid, message)
