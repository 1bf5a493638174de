/*
 * Declares the Retrofit endpoints for one reading session, chosen by its id: start it remotely,
 * fetch its state, and close or cancel it with a report body. Each call is a suspend function that
 * sends a Request-Sent-Timestamp header and returns the raw Response. Callers check the status and
 * read the body or error themselves.
 */
package com.dramevik.smartsdk.nfc.reader.data.api.local

import com.dramevik.smartsdk.nfc.reader.data.entities.session.SessionDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.session.local.LocalCancelSessionDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.session.local.LocalCloseSessionDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.session.local.StartLocalSessionDTO
import java.math.BigDecimal
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface LocalSessionApi {

    @PUT("api/v2/sessions/{sessionId}/startRemote")
    suspend fun startRemote(
        @Header("Request-Sent-Timestamp") timeStamp: BigDecimal,
        @Path("sessionId") sessionId: String
    ): Response<StartLocalSessionDTO>


    @GET("sessions/{sessionId}")
    suspend fun retrieveSession(
        @Header("Request-Sent-Timestamp") timeStamp: BigDecimal,
        @Path("sessionId") sessionId: String
    ): Response<SessionDTO>

    /**
     * Close and cancel use the same path shape and both return SessionDTO. They differ only in the
     * request body type.
     */
    @PUT("api/v2/sessions/{sessionId}/closeRemote")
    suspend fun closeRemote(
        @Header("Request-Sent-Timestamp") timeStamp: BigDecimal,
        @Path("sessionId") sessionId: String,
        @Body closeRequest: LocalCloseSessionDTO
    ): Response<SessionDTO>

    /**
     * Only the cancel body carries a reason. The parameter name closeRequest is reused from
     * closeRemote.
     */
    @PUT("api/v2/sessions/{sessionId}/cancelRemote")
    suspend fun cancelRemote(
        @Header("Request-Sent-Timestamp") timeStamp: BigDecimal,
        @Path("sessionId") sessionId: String,
        @Body closeRequest: LocalCancelSessionDTO
    ): Response<SessionDTO>
}
