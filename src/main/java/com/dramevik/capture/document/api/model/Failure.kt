package com.dramevik.capture.document.api.model

/**
 * Contains all information about the failure happened during the capture process.
 *
 * Contains the [FailureType], a code and a message for better details and debugging.
 * May be accompanied with [DocumentImageQualityIndicators] if failure reason is related to image quality.
 *
 * @param type is the kind of failure
 * @param code specific code to the error
 * @param message details about the failure and reason (may incorporate internal details of core modules)
 * @param qualityIndicators optional [DocumentImageQualityIndicators] according to [type] (usually [FailureType.BAD_CAPTURE])
 *
 * @see Result
 */
class Failure constructor(
    val type: FailureType,
    val code: Int,
    val message: String,
    val qualityIndicators: DocumentImageQualityIndicators? = null
) : Result()
