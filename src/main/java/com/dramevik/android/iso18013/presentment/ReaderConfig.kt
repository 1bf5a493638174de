/*
 * Mutable NFC reader settings, with flags defaulting to 257 and presence-check delay to 1500.
 */
package com.dramevik.android.iso18013.presentment

class ReaderConfig {
    var readerFlags: Int = 257
    var presenceCheckDelay : Long = 1500L

    override fun toString(): String {
        return "readerFlags=$readerFlags,presenceCheckDelay=$presenceCheckDelay "
    }
}
