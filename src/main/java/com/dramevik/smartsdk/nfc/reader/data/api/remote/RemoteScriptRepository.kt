/*
 * Fetches script steps for one session from the server and posts each step's responses back,
 * getting the next step in return. get loads a step by sequence number. put sends the hex-encoded
 * rapdu values for a step and returns the following script, or null when the server sends none.
 * Both calls stamp the request through the analytics service, map IOException to server
 * exceptions, and report server timing from the response headers.
 */
package com.dramevik.smartsdk.nfc.reader.data.api.remote

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.dramevik.smartsdk.nfc.reader.data.entities.ConversionException
import com.dramevik.smartsdk.nfc.reader.data.entities.convertToHex
import com.dramevik.smartsdk.nfc.reader.data.entities.script.ScriptApplyDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.script.ScriptApplyResponseDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.script.ScriptDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.toServerException
import com.dramevik.smartsdk.nfc.reader.data.entities.utils.scriptDtoToScript
import com.dramevik.smartsdk.nfc.reader.domain.entities.Script
import com.dramevik.smartsdk.nfc.reader.domain.entities.ScriptResponse
import com.dramevik.smartsdk.nfc.reader.domain.model.AnalyticsService
import com.dramevik.smartsdk.nfc.reader.domain.repository.ScriptRepository
import java.io.IOException
import java.math.BigDecimal
import okhttp3.Headers
import retrofit2.Response

class RemoteScriptRepository(
    private val scriptApi: ScriptsApi,
    val sessionId: String,
    private val analyticsService: AnalyticsService
) : ScriptRepository {

    override suspend fun get(sequenceNumber: Int): Script? {
        val response = try {
            scriptApi.getScript(
                analyticsService.serverRequestTimestamp(),
                sessionId,
                sequenceNumber
            )
        } catch (e: IOException) {
            throw e.toServerException()
        }

        if (!response.isSuccessful) {
            response.handleFailure()
        }

        responseReceived(response.headers())

        return (response.body() as ScriptDTO).scriptDtoToScript()
    }

    override suspend fun put(scriptResponse: ScriptResponse): Script? {
        val response = try {
            scriptApi.applyAnswer(
                analyticsService.serverRequestTimestamp(),
                sessionId,
                scriptResponse.sequenceNumber,
                ScriptApplyDTO(scriptResponse.rapdu.map { it.convertToHex() })
            )
        } catch (e: IOException) {
            throw e.toServerException()
        }

        if (!response.isSuccessful) {
            response.handleFailure(scriptResponse)
        }

        responseReceived(response.headers())

        // A null nextScript means the server has no further script, and the caller receives that
        // as null.
        return (response.body() as ScriptApplyResponseDTO).nextScript?.scriptDtoToScript()
    }

    // Reports server timing only when all three timestamp headers are present
    private fun responseReceived(headers: Headers) {
        // Header values are parsed with toBigDecimal, so a non-numeric header value throws
        // NumberFormatException.
        headers["Request-Received-Timestamp"]?.let { requestReceivedTimestamp ->
            headers["Request-Sent-Timestamp"]?.let { requestSentTimestamp ->
                headers["Response-Sent-Timestamp"]?.let { responseSentTimestamp ->
                    analyticsService.responseReceived(
                        requestSentTimestamp.toBigDecimal(),
                        requestReceivedTimestamp.toBigDecimal(),
                        responseSentTimestamp.toBigDecimal()
                    )
                }
            }
        }
    }

    /**
     * Throws only when the failed response has an error body; otherwise it returns without
     * throwing.
     */
    private fun Response<*>.handleFailure() {
        if (errorBody() != null) {
            throw toServerException()
        }
    }

    /**
     * Works like the overload above, but attaches the submitted script response, serialized as
     * JSON, to the server exception.
     */
    private fun Response<*>.handleFailure(data: Any) {
        if (errorBody() != null) {
            val serializedData = try {
                Gson().toJson(data)
            } catch (e: JsonIOException) {
                // A JSON writing failure becomes a ConversionException, with a fixed message used
                // when the cause has none.
                throw ConversionException(e.message ?: "Error when converting response body to json")
            }

            throw toServerException(serializedData)
        }
    }
}
