package com.dramevik.mobileid.ui.errors

/**
 * Error dialog type of the NUIP enrollment screens: the common dialog fields plus the intents text
 * and the error code given as text.
 */
interface NuipErrorDialogType : ErrorDialogType {
    val intents: String

    val errorCodeString: String
}
