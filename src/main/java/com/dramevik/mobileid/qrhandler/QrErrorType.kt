package com.dramevik.mobileid.qrhandler

/**
 * Enum representing different types of QR code scanning errors.
 */
enum class QrErrorType {
    /**
     * Scanning the same code again while a scan is still in progress.
     */
    DUPLICATE_SCAN,
    DUPLICATE_TAP,
    INVALID,
    BROKEN_QR,
    OTHER_ERROR
}
