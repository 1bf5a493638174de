package com.dramevik.common.capturesdk.core.license.offline

/**
 * Represents case when activation failed.
 */
class OfflineLicenseActivationError internal constructor(
    /**
     * Represents type of an error
     */
    val type: OfflineActivationErrorType,
    /**
     * Represents detailed error description
     */
    val message: String
) : OfflineLicenseActivationResult()
