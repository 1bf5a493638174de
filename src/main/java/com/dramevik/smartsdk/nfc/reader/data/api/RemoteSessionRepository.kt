/*
 * Talks to the server's session endpoints through SessionApi and turns each outcome into a domain
 * result or a thrown server exception. Every request uses the id set by applySessionId and the
 * analytics service's request timestamp. An IOException becomes a server exception, and an
 * unsuccessful response with an error body throws through handleFailure. Timing headers from
 * retrieve and start go back to analytics, while close and cancel send the collected analytics and
 * then reset it.
 */
package com.dramevik.smartsdk.nfc.reader.data.api

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.dramevik.smartsdk.nfc.reader.analytics.event.NFCCaptureEventAggregation
import com.dramevik.smartsdk.nfc.reader.data.DeviceInfoProvider
import com.dramevik.smartsdk.nfc.reader.data.entities.ConversionException
import com.dramevik.smartsdk.nfc.reader.data.entities.toServerException
import com.dramevik.smartsdk.nfc.reader.data.entities.session.CancelSessionDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.session.SessionDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.utils.toServerStatistics
import com.dramevik.smartsdk.nfc.reader.domain.entities.ReadingSession
import com.dramevik.smartsdk.nfc.reader.domain.model.AnalyticsService
import com.dramevik.smartsdk.nfc.reader.domain.repository.SessionRepository
import java.io.IOException
import java.math.BigDecimal
import okhttp3.Headers
import retrofit2.Response

internal class RemoteSessionRepository(
    private val sessionApi: SessionApi,
    private val deviceInfo: DeviceInfoProvider,
    private val analyticsService: AnalyticsService,
    private val nfcCaptureEventAggregation: NFCCaptureEventAggregation
) : SessionRepository {

    /**
     * Must be set through applySessionId before any request method runs, or reading it throws
     * UninitializedPropertyAccessException. A later call replaces it, so subsequent requests
     * target the new session.
     */
    lateinit var sessionId: String

    override fun applySessionId(sessionId: String) {
        this.sessionId = sessionId
    }

    override suspend fun retrieve(): ReadingSession {
        val response = try {
            sessionApi.retrieveSession(analyticsService.serverRequestTimestamp(), sessionId)
        } catch (e: IOException) {
            throw e.toServerException()
        }

        // handleFailure throws only when the response carries an error body; with none, execution
        // continues past this check.
        if (!response.isSuccessful) {
            handleFailure(response)
        }

        // Timing headers are recorded only after the success check, so a failure that throws
        // records nothing.
        responseReceived(response.headers())

        val session = response.body() as SessionDTO

        return ReadingSession(session.status, session.documentDataAccessToken)
    }

    override suspend fun close() {
        // The analytics snapshot is taken and the service reset before the request goes out, so
        // the timestamp below is read after the reset.
        val statistics = analyticsService.analytics().toServerStatistics()
        analyticsService.reset()
        val response = try {
            sessionApi.closeSession(analyticsService.serverRequestTimestamp(), sessionId, statistics)
        } catch (e: IOException) {
            throw e.toServerException()
        }

        if (!response.isSuccessful) {
            handleFailure(response, statistics)
        }
    }

    override suspend fun start() {
        // The device info depends on the antenna position of the current capture event; the same
        // object is serialized into the exception if starting fails.
        val sentDeviceInfo = deviceInfo.getDeviceInfo(nfcCaptureEventAggregation.getNFCCaptureEvent().nfcAntennaPosition)
        val response = try {
            sessionApi.startSession(
                analyticsService.serverRequestTimestamp(), sessionId,
                sentDeviceInfo
            )
        } catch (e: IOException) {
            throw e.toServerException()
        }

        if (!response.isSuccessful) {
            handleFailure(response, sentDeviceInfo)
        }

        responseReceived(response.headers())
    }

    override suspend fun cancel(reason: String) {
        val response = try {
            // Same snapshot-then-reset order as close, but only the five timing values go into the
            // cancel body alongside the reason.
            val analytics = analyticsService.analytics()
            analyticsService.reset()

            sessionApi.cancelSession(
                analyticsService.serverRequestTimestamp(), sessionId,
                CancelSessionDTO(reason, analytics.nfcConnectionTime, analytics.nfcExecutionTime, analytics.requestResponseTime, analytics.networkTime, analytics.serverTime)
            )
        } catch (e: IOException) {
            throw e.toServerException()
        }

        if (!response.isSuccessful) {
            handleFailure(response)
        }
    }

    /**
     * Passes server timing to analytics only when all three headers are present, and returns
     * silently if any is missing. Values are parsed as BigDecimal, so a value like 12.5 keeps its
     * fractional part.
     */
    private fun responseReceived(headers: Headers) {
        val responseReceivedTimestamp = headers["Request-Received-Timestamp"] ?: return
        val requestSentTimestamp = headers["Request-Sent-Timestamp"] ?: return
        val responseSentTimestamp = headers["Response-Sent-Timestamp"] ?: return

        // Argument order is request sent, request received, response sent, which differs from the
        // order the headers are read above.
        analyticsService.responseReceived(
            BigDecimal(requestSentTimestamp), BigDecimal(responseReceivedTimestamp), BigDecimal(responseSentTimestamp)
        )
    }

    /**
     * Used where no request payload is reported; the exception carries only what toServerException
     * extracts from the response.
     */
    private fun <T : Any> handleFailure(response: Response<T>) {
        response.errorBody()?.let {
            throw response.toServerException()
        }
    }

    /**
     * Like the one-argument form, but Gson serializes the request payload to JSON and attaches it
     * to the exception, so the error shows what was sent. A JsonIOException becomes
     * ConversionException, with a fallback message when it has none.
     */
    private fun <T : Any, R : Any> handleFailure(response: Response<T>, data: R) {
        response.errorBody()?.let {
            val dataJson = try {
                Gson().toJson(data)
            } catch (e: JsonIOException) {
                throw ConversionException(e.message ?: "Error when converting response body to json")
            }
            throw response.toServerException(dataJson)
        }
    }
}
