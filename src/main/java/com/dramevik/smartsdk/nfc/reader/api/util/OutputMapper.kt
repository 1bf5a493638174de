package com.dramevik.smartsdk.nfc.reader.api.util

import com.dramevik.smartsdk.nfc.reader.api.result.Failure
import com.dramevik.smartsdk.nfc.reader.api.result.FailureType
import com.dramevik.smartsdk.nfc.reader.domain.entities.Progress
import com.dramevik.smartsdk.nfc.reader.domain.entities.Failure as DomainFailure
import com.dramevik.smartsdk.nfc.reader.domain.entities.FailureType as DomainFailureType

/**
 * Index of the current step.
 */
fun progressToInt(progress: Progress): Int = progress.currentProgress

/**
 * Mapping between domain Failure type and Failure type for public API.
 */
fun toFailureType(type: DomainFailureType): FailureType {
    return when (type) {
        DomainFailureType.INVALID_SESSION_STATE -> FailureType.INVALID_SESSION_STATE
        DomainFailureType.READING_ISSUE -> FailureType.READING_ISSUE
        DomainFailureType.NFC_CONNECTION_BROKEN -> FailureType.NFC_CONNECTION_BROKEN
        DomainFailureType.CONNECTION_ISSUE -> FailureType.CONNECTION_ISSUE
        DomainFailureType.SERVER_CONNECTION_BROKEN -> FailureType.SERVER_CONNECTION_BROKEN
        DomainFailureType.SERVER_ERROR -> FailureType.SERVER_ERROR
        DomainFailureType.UNSUPPORTED_DEVICE -> FailureType.UNSUPPORTED_DEVICE
        DomainFailureType.CANCELED -> FailureType.CANCELED
        DomainFailureType.NFC_CONNECTION_UNESTABLISHED -> FailureType.NFC_CONNECTION_UNESTABLISHED
        DomainFailureType.REQUESTS_LIMIT_EXCEEDED -> FailureType.REQUESTS_LIMIT_EXCEEDED
    }
}

/**
 * Mapping between domain Failure and Failure for public API.
 */
fun toFailure(failure: DomainFailure): Failure {
    val type = toFailureType(failure.type)
    return Failure(failure.message, type.ordinal, type)
}
