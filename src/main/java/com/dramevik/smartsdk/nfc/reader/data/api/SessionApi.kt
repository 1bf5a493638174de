/*
 * Retrofit declarations for the session lifecycle endpoints that RemoteSessionRepository calls:
 * fetching a session, and starting, closing or cancelling it with PUT. Every call sends the
 * Request-Sent-Timestamp header and returns a raw Response, leaving success checks and error-body
 * handling to the caller.
 */
package com.dramevik.smartsdk.nfc.reader.data.api

import com.dramevik.smartsdk.nfc.reader.data.entities.DeviceInfo
import com.dramevik.smartsdk.nfc.reader.data.entities.session.CancelSessionDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.session.ServerStatistics
import com.dramevik.smartsdk.nfc.reader.data.entities.session.SessionDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.session.StartSessionDTO
import java.math.BigDecimal
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface SessionApi {

    /**
     * The only endpoint whose SessionDTO body the repository reads, taking the status and document
     * data access token from it.
     */
    @GET("sessions/{sessionId}")
    suspend fun retrieveSession(@Header("Request-Sent-Timestamp")
                                timeStamp: BigDecimal,
                                @Path("sessionId") sessionId: String): Response<SessionDTO>

    @PUT("sessions/{sessionId}/close")
    suspend fun closeSession(
        @Header("Request-Sent-Timestamp")
        timeStamp: BigDecimal,
        @Path("sessionId") sessionId: String, @Body serverStatistics: ServerStatistics
    ): Response<SessionDTO>

    /**
     * The repository does not read the StartSessionDTO body, only the status, error body and
     * timing headers.
     */
    @PUT("sessions/{sessionId}/start")
    suspend fun startSession(
        @Header("Request-Sent-Timestamp") timeStamp: BigDecimal,
        @Path("sessionId") sessionId: String, @Body deviceInfo: DeviceInfo
    ): Response<StartSessionDTO>

    @PUT("sessions/{sessionId}/cancel")
    suspend fun cancelSession(
        @Header("Request-Sent-Timestamp") timeStamp: BigDecimal,
        @Path("sessionId") sessionId: String, @Body cancelSession: CancelSessionDTO
    ): Response<SessionDTO>
}
