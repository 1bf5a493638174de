package com.dramevik.smartsdk.nfc.reader.data.model

import com.dramevik.smartsdk.nfc.reader.domain.model.TimeProvider

/**
 * Implementation of a [TimeProvider] that uses the standard system clock for implementation.
 */
class SystemTimeProvider : TimeProvider {
    /**
     * Wall-clock time, so it can jump if the device clock is changed; not suited to measuring
     * elapsed intervals.
     */
    override fun currentTimeMillis(): Long = System.currentTimeMillis()
}
