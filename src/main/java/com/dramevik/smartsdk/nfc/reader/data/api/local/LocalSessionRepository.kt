/*
 * Implements SessionRepository over LocalSessionApi for a single session id fixed at construction.
 * Every operation stamps its request with analyticsService.serverRequestTimestamp(), rethrows an
 * IOException as a server exception, and throws when a failed response has an error body. retrieve
 * and start map the response DTO into domain objects and pass the server's timing headers back to
 * analyticsService. cancel and close instead upload the collected analytics timings and
 * scriptCollector data, and they return nothing.
 */
package com.dramevik.smartsdk.nfc.reader.data.api.local

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.dramevik.smartsdk.nfc.reader.data.entities.ConversionException
import com.dramevik.smartsdk.nfc.reader.data.entities.toServerException
import com.dramevik.smartsdk.nfc.reader.data.entities.session.SessionDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.session.local.LocalCancelSessionDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.session.local.LocalCloseSessionDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.session.local.StartLocalSessionDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.utils.ScriptCollector
import com.dramevik.smartsdk.nfc.reader.domain.entities.EDocInitializationData
import com.dramevik.smartsdk.nfc.reader.domain.entities.InitializationData
import com.dramevik.smartsdk.nfc.reader.domain.entities.ReadingSession
import com.dramevik.smartsdk.nfc.reader.domain.model.AnalyticsService
import com.dramevik.smartsdk.nfc.reader.domain.repository.SessionRepository
import java.io.IOException
import okhttp3.Headers
import retrofit2.Response

internal class LocalSessionRepository(
    private val sessionApi: LocalSessionApi,
    private val scriptCollector: ScriptCollector,
    private val analyticsService: AnalyticsService,
    private val sessionId: String
) : SessionRepository {

    override suspend fun retrieve(): ReadingSession {
        // Only IOException is converted here; any other exception from the call propagates
        // unchanged.
        val response = try {
            sessionApi.retrieveSession(analyticsService.serverRequestTimestamp(), sessionId)
        } catch (e: IOException) {
            throw e.toServerException()
        }
        // A failed response throws only when it has an error body. Without one, execution goes on
        // to read the headers and the body.
        if (!response.isSuccessful) handleFailure(response)
        putRequestInformationToAnalytics(response.headers())
        // The cast assumes a SessionDTO body; a null body makes the cast throw instead of
        // returning a session.
        val dto = response.body() as SessionDTO
        return ReadingSession(dto.status, dto.documentDataAccessToken)
    }

    override suspend fun start(): InitializationData {
        val response = try {
            sessionApi.startRemote(analyticsService.serverRequestTimestamp(), sessionId)
        } catch (e: IOException) {
            throw e.toServerException()
        }
        if (!response.isSuccessful) handleFailure(response)
        // Timing headers are recorded before the body is mapped, so they are still recorded if the
        // mapping later throws.
        putRequestInformationToAnalytics(response.headers())
        val dto = response.body() as StartLocalSessionDTO
        // Copies five fields from the start response into the domain initialization data for the
        // eDocument read.
        return EDocInitializationData(
            dto.disabledProtocols,
            dto.dataGroupIds,
            dto.random,
            dto.status,
            dto.additionalIntParams
        )
    }

    override suspend fun cancel(reason: String?) {
        val response = try {
            // The report captures the analytics timings and script data as they stand at the
            // moment cancel is called.
            val analytics = analyticsService.analytics()
            val closeDTO = LocalCancelSessionDTO(
                reason,
                analytics.nfcConnectionTime,
                analytics.nfcExecutionTime,
                analytics.requestResponseTime,
                analytics.networkTime,
                analytics.serverTime,
                scriptCollector.data
            )
            sessionApi.cancelRemote(analyticsService.serverRequestTimestamp(), sessionId, closeDTO)
        } catch (e: IOException) {
            throw e.toServerException()
        }
        // The response body is ignored, so success here just means no error body was thrown.
        if (!response.isSuccessful) handleFailure(response)
    }

    override suspend fun close() {
        val response = try {
            val analytics = analyticsService.analytics()
            val closeDTO = LocalCloseSessionDTO(
                analytics.nfcConnectionTime,
                analytics.nfcExecutionTime,
                analytics.requestResponseTime,
                analytics.networkTime,
                analytics.serverTime,
                scriptCollector.data
            )
            sessionApi.closeRemote(analyticsService.serverRequestTimestamp(), sessionId, closeDTO)
        } catch (e: IOException) {
            throw e.toServerException()
        }
        if (!response.isSuccessful) handleFailure(response)
    }

    private fun putRequestInformationToAnalytics(headers: Headers) {
        // All three headers must be present. If any one is missing the method returns and nothing
        // is recorded; for example, a response carrying only Request-Received-Timestamp leaves
        // analytics unchanged.
        val requestReceived = headers["Request-Received-Timestamp"] ?: return
        val requestSent = headers["Request-Sent-Timestamp"] ?: return
        val responseSent = headers["Response-Sent-Timestamp"] ?: return

        // toBigDecimal throws NumberFormatException if a header value is not numeric.
        analyticsService.responseReceived(
            requestSent = requestSent.toBigDecimal(),
            requestReceived = requestReceived.toBigDecimal(),
            responseSent = responseSent.toBigDecimal()
        )
    }

    /**
     * Throws only when an error body exists. A failure without one returns silently to the caller.
     */
    private fun <T> handleFailure(response: Response<T>) {
        if (response.errorBody() != null) {
            throw response.toServerException()
        }
    }

    /**
     * This variant serializes data to JSON with Gson and attaches it to the server exception. A
     * Gson JsonIOException becomes a ConversionException, with a default message when the
     * exception has none.
     */
    private fun <T> handleFailure(response: Response<T>, data: Any?) {
        if (response.errorBody() == null) return
        val json = try {
            Gson().toJson(data)
        } catch (e: JsonIOException) {
            throw ConversionException(e.message ?: "Error when converting response body to json")
        }
        throw response.toServerException(json)
    }
}
