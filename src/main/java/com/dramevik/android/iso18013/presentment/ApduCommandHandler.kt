/*
 * Base for handlers that turn one parsed APDU and the shared PendingRequest into a response.
 */
package com.dramevik.android.iso18013.presentment

import android.nfc.FormatException

abstract class ApduCommandHandler(val apdu: ApduCommand, val fileService: PendingRequest) {
    /// Generates appropriate response to the command.
    @Throws(FormatException::class, LegacyCoreException.CoreRuntimeFailure::class)
    abstract fun process(): ApduResponse
}
