package com.dramevik.smartsdk.nfc.reader.domain.model

import com.dramevik.smartsdk.nfc.reader.domain.entities.DocumentReadingAnalytics
import java.math.BigDecimal

/**
 * Collects timing data for one reading flow; call reset between flows.
 */
interface AnalyticsService {

    // Service control
   fun reset()

    // Analytics data
    fun analytics() : DocumentReadingAnalytics

    // NFC connection time
    fun readingFlowStarted()
    fun readingFlowFinished()

    // NFC execution time
    fun apduProcessStart()
    fun apduProcessFinished()

    // Server synchronization and measurement
    fun serverRequestTimestamp() : BigDecimal
    /**
     * The three timestamps come from the server in its own format, not milliseconds.
     */
    fun responseReceived(requestSentTimestamp: BigDecimal, requestReceivedTimestamp: BigDecimal, responseSentTimestamp: BigDecimal)
}
