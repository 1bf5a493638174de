/*
 * Implements SessionRepository over SessionApi for one fixed session id. Every operation stamps
 * its request with analyticsService.serverRequestTimestamp(), turns an IOException into a server
 * exception and passes an unsuccessful response to handleFailure. After a call, retrieve and start
 * hand the three timing headers of the response to analyticsService.responseReceived. close and
 * cancel upload the analytics collected so far. The class keeps no mutable state of its own.
 */
package com.dramevik.smartsdk.nfc.reader.data.api.remote

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.dramevik.smartsdk.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.smartsdk.nfc.reader.data.DeviceInfoProvider
import com.dramevik.smartsdk.nfc.reader.data.entities.ConversionException
import com.dramevik.smartsdk.nfc.reader.data.entities.session.CancelSessionDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.session.SessionDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.toServerException
import com.dramevik.smartsdk.nfc.reader.data.entities.utils.toServerStatistics
import com.dramevik.smartsdk.nfc.reader.domain.entities.InitializationData
import com.dramevik.smartsdk.nfc.reader.domain.entities.ReadingSession
import com.dramevik.smartsdk.nfc.reader.domain.entities.RemoteInitializationData
import com.dramevik.smartsdk.nfc.reader.domain.model.AnalyticsService
import com.dramevik.smartsdk.nfc.reader.domain.repository.SessionRepository
import okhttp3.Headers
import retrofit2.Response
import java.io.IOException
import java.math.BigDecimal

/**
 * Header names read from responses by responseReceived. REQUEST_SENT_TIMESTAMP is internal because
 * the Api interfaces also send it as a request header.
 */
private const val REQUEST_RECEIVED_TIMESTAMP = "Request-Received-Timestamp"
private const val RESPONSE_SENT_TIMESTAMP = "Response-Sent-Timestamp"
internal const val REQUEST_SENT_TIMESTAMP = "Request-Sent-Timestamp"

internal class RemoteSessionRepository(
    private val sessionApi: SessionApi,
    private val sessionId: String,
    private val deviceInfo: DeviceInfoProvider,
    private val analyticsService: AnalyticsService,
    private val phoneNFCLocation: PhoneNFCLocation
) : SessionRepository {
    /**
     * Fetches the session, records server timing, then copies the body's status and document data
     * access token into a ReadingSession.
     */
    override suspend fun retrieve(): ReadingSession {
        val response = try {
            sessionApi.retrieveSession(analyticsService.serverRequestTimestamp(), sessionId)
        } catch (ex: IOException) {
            throw ex.toServerException()
        }

        // handleFailure throws only when an error body is present. Without one, execution
        // continues past a non-2xx status.
        if (!response.isSuccessful) {
            handleFailure(response)
        }
        responseReceived(response.headers())
        val sessionDTO = response.body() as SessionDTO

        return ReadingSession(
            status = sessionDTO.status,
            accessToken = sessionDTO.documentDataAccessToken
        )
    }

    override suspend fun close() {

        // Statistics are built once, so the same object is both sent and, on failure, serialized
        // into the thrown exception.
        val serverStatistics = analyticsService.analytics().toServerStatistics()
        val response = try {
            sessionApi.closeSession(
                analyticsService.serverRequestTimestamp(),
                sessionId,
                serverStatistics
            )
        } catch (ex: IOException) {
            throw ex.toServerException()
        }
        if (!response.isSuccessful) {
            handleFailure(response, data = serverStatistics)
        }
    }


    override suspend fun start(): InitializationData {
        var sentDeviceData: Any? = null
        val response = try {
            // getDeviceInfo runs inside the try, so any IOException it throws is converted as
            // well.
            val deviceData = deviceInfo.getDeviceInfo(phoneNFCLocation)
            sentDeviceData = deviceData
            sessionApi.startSession(
                analyticsService.serverRequestTimestamp(),
                sessionId,
                deviceData
            )
        } catch (ex: IOException) {
            throw ex.toServerException()
        }

        if (!response.isSuccessful) {
            handleFailure(response, data = sentDeviceData)
        }

        // Only timing is recorded here, and the response body is never read.
        responseReceived(response.headers())
        //todo check the logic here as to what to return
        return RemoteInitializationData
    }

    override suspend fun cancel(reason: String?) {
        val response = try {
            // The cancel body pairs the nullable reason with the five timing measurements from the
            // current analytics.
            analyticsService.analytics().let {
                val timeStamp = analyticsService.serverRequestTimestamp()
                val cancelSession = CancelSessionDTO(
                    reason,
                    it.nfcConnectionTime, it.nfcExecutionTime,
                    it.requestResponseTime,
                    it.networkTime, it.serverTime
                )
                sessionApi.cancelSession(
                    timeStamp, sessionId,
                    cancelSession
                )
            }
        } catch (ex: IOException) {
            throw ex.toServerException()
        }
        if (!response.isSuccessful) {
            handleFailure(response)
        }
    }

    /**
     * Timing is reported only when all three headers are present; a missing one skips the call.
     * Values are parsed as BigDecimal, so a non-numeric header throws NumberFormatException. For
     * example, sent 1000, received 1040 and response sent 1055 are passed in that order.
     */
    private fun responseReceived(headers: Headers) {
        headers[REQUEST_RECEIVED_TIMESTAMP]?.let {
            headers[REQUEST_SENT_TIMESTAMP]?.let { requestSentTimestamp ->
                headers[RESPONSE_SENT_TIMESTAMP]?.let { responseSentTimestamp ->
                    analyticsService.responseReceived(
                        BigDecimal(requestSentTimestamp),
                        BigDecimal(it),
                        BigDecimal(responseSentTimestamp)
                    )
                }
            }
        }
    }

    private fun <T> handleFailure(response: Response<T>) {
        if (response.errorBody() != null) {
            throw response.toServerException()
        }
    }

    /**
     * Attaches the given payload as JSON to the thrown server exception. A Gson JsonIOException
     * becomes a ConversionException, with a default message when it has none.
     */
    private fun <T> handleFailure(response: Response<T>, data: Any?) {
        if (response.errorBody() == null)
            return
        val json = try {
            Gson().toJson(data)
        } catch (jsonException: JsonIOException) {
            throw ConversionException(
                jsonException.message
                    ?: "Error when converting response body to json"
            )
        }
        throw response.toServerException(json)
    }
}
