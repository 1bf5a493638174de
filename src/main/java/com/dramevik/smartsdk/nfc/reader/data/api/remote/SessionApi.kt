/*
 * Declares the Retrofit endpoints for a reading session's lifecycle as used by
 * RemoteSessionRepository: GET the session, then PUT start, cancel or close under
 * sessions/{sessionId}. Each call sends the request-sent timestamp header and the session id path
 * segment. The PUT calls serialize their last argument as the JSON body. The raw Response is
 * returned, so callers inspect success and error bodies themselves.
 */
package com.dramevik.smartsdk.nfc.reader.data.api.remote

import com.dramevik.smartsdk.nfc.reader.data.entities.DeviceInfo
import com.dramevik.smartsdk.nfc.reader.data.entities.session.CancelSessionDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.session.ServerStatistics
import com.dramevik.smartsdk.nfc.reader.data.entities.session.SessionDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.session.StartSessionDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import java.math.BigDecimal

internal interface SessionApi {
    /**
     * Retrieves a session
     */
    @GET("sessions/{sessionId}")
    suspend fun retrieveSession(
        @Header(REQUEST_SENT_TIMESTAMP) timeStamp: BigDecimal,
        @Path("sessionId") sessionId: String
    ): Response<SessionDTO>

    /**
     * Start the Reader session and pass the device info
     */
    @PUT("sessions/{sessionId}/start")
    suspend fun startSession(
        @Header(REQUEST_SENT_TIMESTAMP) timeStamp: BigDecimal,
        @Path("sessionId") sessionId: String, @Body deviceInfo: DeviceInfo
    ): Response<StartSessionDTO>

    /**
     * Cancels the session,
     */
    @PUT("sessions/{sessionId}/cancel")
    suspend fun cancelSession(
        @Header(REQUEST_SENT_TIMESTAMP) timeStamp: BigDecimal,
        @Path("sessionId") sessionId: String,
        @Body cancelSession: CancelSessionDTO,
    ): Response<SessionDTO>
    /**
     * Closes the session and uploads the collected server statistics as the body. Like cancel, its
     * response is typed as SessionDTO.
     */
    @PUT("sessions/{sessionId}/close")
    suspend fun closeSession(
        @Header(REQUEST_SENT_TIMESTAMP) timeStamp: BigDecimal,
        @Path("sessionId") sessionId: String,
        @Body serverStatistics: ServerStatistics
    ): Response<SessionDTO>


}
