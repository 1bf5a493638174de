/*
 * Collects timing figures for a document-reading flow and returns them as a
 * DocumentReadingAnalytics snapshot, taking every clock value from the injected TimeProvider. NFC
 * connection time comes from one start and finish pair, while APDU execution, round-trip, network
 * and server times add up across all call pairs. Server timestamps go through the shared
 * conversion helpers so they can be subtracted from local millisecond readings. reset must run
 * between flows, or the summed totals carry over into the next one.
 */
package com.dramevik.smartsdk.nfc.reader.domain.model

import com.dramevik.smartsdk.nfc.reader.domain.entities.DocumentReadingAnalytics
import com.dramevik.smartsdk.nfc.reader.domain.util.fromServerTimestampToMillis
import com.dramevik.smartsdk.nfc.reader.domain.util.toServerTimestamp
import java.math.BigDecimal

class ReadingAnalyticsService(
    private val timeProvider: TimeProvider,
) : AnalyticsService {
    companion object {
        /**
         * Zero is both the starting value and the reset value of every field.
         */
        const val DEFAULT_VALUE = 0L
    }

    private var serverTime = DEFAULT_VALUE
    private var networkTime = DEFAULT_VALUE
    private var requestResponseTime = DEFAULT_VALUE

    private var timestampNfcConnectionStart = DEFAULT_VALUE
    private var timestampNfcConnectionStop = DEFAULT_VALUE
    private var nfcConnectionTime = DEFAULT_VALUE
    private var timestampNfcExecutionStart = DEFAULT_VALUE
    private var timestampNfcExecutionStop = DEFAULT_VALUE
    private var nfcExecutionTime = DEFAULT_VALUE

    override fun reset() {
        nfcConnectionTime = DEFAULT_VALUE
        nfcExecutionTime = DEFAULT_VALUE
        serverTime = DEFAULT_VALUE
        networkTime = DEFAULT_VALUE
        requestResponseTime = DEFAULT_VALUE
        timestampNfcConnectionStart = DEFAULT_VALUE
        timestampNfcConnectionStop = DEFAULT_VALUE
        timestampNfcExecutionStart = DEFAULT_VALUE
        timestampNfcExecutionStop = DEFAULT_VALUE
    }

    /**
     * The arguments are positional, so this order must match the DocumentReadingAnalytics
     * constructor.
     */
    override fun analytics() = DocumentReadingAnalytics(
            nfcConnectionTime,
            nfcExecutionTime,
            requestResponseTime,
            networkTime,
            serverTime
        )

    override fun readingFlowStarted() {
        timestampNfcConnectionStart = currentTimeMillis()
    }

    override fun apduProcessStart() {
        timestampNfcExecutionStart = currentTimeMillis()
    }

    override fun apduProcessFinished() {
        timestampNfcExecutionStop = currentTimeMillis()
        // This adds rather than assigns, so spans of 40 ms and 25 ms give a total of 65 ms.
        nfcExecutionTime += timeDiff(timestampNfcExecutionStart, timestampNfcExecutionStop)
    }

    override fun readingFlowFinished() {
        timestampNfcConnectionStop = currentTimeMillis()
        // This assigns rather than adds, so only the latest start and finish pair counts.
        nfcConnectionTime = timeDiff(timestampNfcConnectionStart, timestampNfcConnectionStop)
    }

    override fun serverRequestTimestamp() =
         toServerTimestamp(currentTimeMillis())

    override fun responseReceived(
        requestSentTimestamp: BigDecimal,
        requestReceivedTimestamp: BigDecimal,
        responseSentTimestamp: BigDecimal
    ) {
        val current = currentTimeMillis()
        requestResponseTime += timeDiff(fromServerTimestampToMillis(requestSentTimestamp), current)
        // Network time is the outbound leg plus the return leg. For example, a request sent at
        // 1000, received at 1030 and answered at 1080, with now at 1120, gives a network time of
        // 30 + 40 = 70, a round trip of 120 and a server time of 50.
        networkTime += serverTimeDiff(requestSentTimestamp, requestReceivedTimestamp) + timeDiff(fromServerTimestampToMillis(responseSentTimestamp), current)
        serverTime += serverTimeDiff(requestReceivedTimestamp, responseSentTimestamp)
    }

    private fun timeDiff(timestampStart: Long, timestampStop: Long): Long {
        return timestampStop - timestampStart
    }

    private fun serverTimeDiff(timestampStart: BigDecimal, timestampStop: BigDecimal): Long {
        return timeDiff(fromServerTimestampToMillis(timestampStart), fromServerTimestampToMillis(timestampStop))
    }


    private fun currentTimeMillis(): Long {
        return timeProvider.currentTimeMillis()
    }
}
