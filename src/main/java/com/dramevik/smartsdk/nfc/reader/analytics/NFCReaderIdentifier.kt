package com.dramevik.smartsdk.nfc.reader.analytics

import android.content.Context
import com.dramevik.logging.model.identifiers.LogIdentifier

class NFCReaderIdentifier(
    val context: Context
) : LogIdentifier {
    override val id: String
        get() = "NFCReader-${context.applicationContext.packageName}"
    override val version: String
        get() = "1.2.2"
}
