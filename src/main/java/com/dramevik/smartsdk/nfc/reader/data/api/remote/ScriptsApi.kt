/*
 * Declares the Retrofit endpoints for a session's scripts: list them, fetch one by sequence
 * number, and PUT back the answer (rapdu) for it. Every call carries the caller's request-sent
 * timestamp in the header named by REQUEST_SENT_TIMESTAMP and the session id in the path. The
 * calls are suspend functions that return the raw Response, so checking the status and the error
 * body is left to the caller.
 */
package com.dramevik.smartsdk.nfc.reader.data.api.remote

import com.dramevik.smartsdk.nfc.reader.data.entities.script.ScriptApplyDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.script.ScriptApplyResponseDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.script.ScriptDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.script.ScriptListResponseDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import java.math.BigDecimal

/**
 * Retrofit generates the implementation, and the relative paths resolve against the base URL of
 * the Retrofit instance that creates it.
 */
interface ScriptsApi {
    /*Retrieves the list of scripts ready to be processed from the server*/
    @GET("sessions/{sessionId}/scripts")
    suspend fun getListOfScripts(
        @Header(REQUEST_SENT_TIMESTAMP) timeStamp: BigDecimal,
        @Path("sessionId") sessionId: String
    ): Response<ScriptListResponseDTO>

    /***Retrieves a specific script from server using seqNumber, seqNumber of the script is the index given in the
     * list of scripts retrieved from server */
    @GET("sessions/{sessionId}/scripts/{seqNum}")
    suspend fun getScript(
        @Header(REQUEST_SENT_TIMESTAMP) timeStamp: BigDecimal,
        @Path("sessionId") sessionId: String,
        @Path("seqNum") seqNum: Int

    ): Response<ScriptDTO>

    /**Sends the answer to a script using seqNumber, seqNumber of the script is the index given in the list of scripts retrieved from server */
    @PUT("sessions/{sessionId}/scripts/{seqNum}")
    suspend fun applyAnswer(
        @Header(REQUEST_SENT_TIMESTAMP) timeStamp: BigDecimal,
        @Path("sessionId") sessionId: String,
        @Path("seqNum") seqNum: Int, @Body rapdu: ScriptApplyDTO
    ): Response<ScriptApplyResponseDTO>


}
