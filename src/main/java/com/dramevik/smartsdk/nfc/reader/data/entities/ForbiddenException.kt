/*
 * Final ClientException subclass that simply passes its required message upward.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities

class ForbiddenException(
    message: String
) : ClientException(message)
