package com.dramevik.mobileid.realid.event

/**
 * RealID capture results that are sent via analytics.
 */
enum class RealIDOperationResult(val value: String) {
    /**
     * These strings are sent as the Result attribute value.
     */
    SUCCESS("Success"),
    FAILURE("Failure")
}
