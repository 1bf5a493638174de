package com.dramevik.android.iso18013.presentment

import java.util.UUID

interface ServiceUuids {
    /**
     * Returns whether the value read from the given characteristic is acceptable.
     */
    fun verifyValue(char: UUID, value: ByteArray): Boolean

    fun getServiceUuid(): UUID
    fun getReadUuid(): UUID
    fun getWriteUuid(): UUID
    fun getNotifyUuid(): UUID?
    fun getIndicateUuid(): UUID
}
