/*
 * Retrofit declarations for the per-session script endpoints: listing a session's scripts,
 * fetching one by sequence number, and sending the answer for that sequence number with PUT. Each
 * call carries the Request-Sent-Timestamp header and returns the raw Response, so callers check
 * success and read error bodies themselves.
 */
package com.dramevik.smartsdk.nfc.reader.data.api

import com.dramevik.smartsdk.nfc.reader.data.entities.script.ScriptApplyDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.script.ScriptApplyResponseDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.script.ScriptDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.script.ScriptListResponseDTO
import java.math.BigDecimal
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface ScriptsApi {

    @GET("sessions/{sessionId}/scripts")
    suspend fun getListOfScripts(
        @Header("Request-Sent-Timestamp") timeStamp: BigDecimal,
        @Path("sessionId") sessionId: String
    ): Response<ScriptListResponseDTO>

    @GET("sessions/{sessionId}/scripts/{seqNum}")
    suspend fun getScript(
        @Header("Request-Sent-Timestamp") timeStamp: BigDecimal,
        @Path("sessionId") sessionId: String, @Path("seqNum") seqNum: Int
    ): Response<ScriptDTO>

    /**
     * Shares its path with getScript and differs only in method, so seqNum must match the script
     * being answered.
     */
    @PUT("sessions/{sessionId}/scripts/{seqNum}")
    suspend fun applyAnswer(
        @Header("Request-Sent-Timestamp") timeStamp: BigDecimal,
        @Path("sessionId") sessionId: String,
        @Path("seqNum") seqNum: Int,
        @Body rapdu: ScriptApplyDTO
    ): Response<ScriptApplyResponseDTO>
}
