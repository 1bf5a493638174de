package com.dramevik.capture.document.analytics.event

/**
 * Status reported for license validation, either expired or renewed.
 */
internal enum class LicenseValidationStatus {

    /**
     * License is expired
     */
    EXPIRED,

    /**
     * License has been renewed
     */
    RENEWED
}
