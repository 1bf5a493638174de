package com.dramevik.smartsdk.nfc.reader.domain.entities

/**
 * Failure is return value when document reading process failed.
 *
 * @property message which contains information about failure
 * @property type contains [FailureType] which describe reason of failure
 */
class Failure(val message: String, val type: FailureType) : DocumentReadingOutput()
