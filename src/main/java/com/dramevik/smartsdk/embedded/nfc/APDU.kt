package com.dramevik.smartsdk.embedded.nfc

/** An event of the eDocument APDU exchange: either more command APDUs to send, or the end. */
sealed interface APDU
