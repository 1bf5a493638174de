package com.dramevik.smartsdk.analytics.event

/**
 * Available compression methods
 */

enum class CompressionMethod {
    /**
     * Only these three methods can be reported in compression events.
     */
    WSQ,
    JPEG,
    JPEG2000
}
