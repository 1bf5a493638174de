package com.dramevik.smartsdk.nfc.reader.domain.util

import com.dramevik.smartsdk.nfc.reader.domain.entities.DocumentReadingException

interface DocumentReadingExceptionCallback {
    fun onException(exception: DocumentReadingException): Unit
}
