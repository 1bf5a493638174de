package com.dramevik.smartsdk.nfc.reader.data.api

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.dramevik.smartsdk.nfc.reader.data.entities.ConversionException
import com.dramevik.smartsdk.nfc.reader.data.entities.convertToHex
import com.dramevik.smartsdk.nfc.reader.data.entities.script.ScriptApplyDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.script.ScriptApplyResponseDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.script.ScriptDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.script.ScriptListResponseDTO
import com.dramevik.smartsdk.nfc.reader.data.entities.toServerException
import com.dramevik.smartsdk.nfc.reader.data.entities.utils.scriptDtoToScript
import com.dramevik.smartsdk.nfc.reader.domain.entities.Script
import com.dramevik.smartsdk.nfc.reader.domain.entities.ScriptResponse
import com.dramevik.smartsdk.nfc.reader.domain.model.AnalyticsService
import com.dramevik.smartsdk.nfc.reader.domain.repository.ScriptRepository
import okhttp3.Headers
import retrofit2.Response
import java.io.IOException
import java.math.BigDecimal

internal class RemoteScriptRepository(private val scriptApi: ScriptsApi, private val analyticsService: AnalyticsService) :
    ScriptRepository {

    /**
     * Session ID used in script requests.
     */
    private lateinit var sessionId: String

    override fun applySessionId(sessionId: String) {
        this.sessionId = sessionId
    }

    override suspend fun getAvailable(): List<Script> {
        val response = try {
            val serverRequestTimestamp = analyticsService.serverRequestTimestamp()
            scriptApi.getListOfScripts(serverRequestTimestamp, sessionId)
        } catch (ex: IOException) {
            throw ex.toServerException()
        }
        if (!response.isSuccessful) {
            response.handleFailure()
        }
        response.headers().responseReceived()
        return (response.body() as ScriptListResponseDTO)
            .scripts.map { Script(it.status, emptyList(), it.sequenceNumber) }
    }

    override suspend fun get(sequenceNumber: Int): Script {
        val response = try {
            val serverRequestTimestamp = analyticsService.serverRequestTimestamp()
            scriptApi.getScript(serverRequestTimestamp, sessionId, sequenceNumber)
        } catch (ex: IOException) {
            throw ex.toServerException()
        }
        if (!response.isSuccessful) {
            response.handleFailure()
        }
        response.headers().responseReceived()
        return (response.body() as ScriptDTO)
            .scriptDtoToScript()
    }

    override suspend fun put(scriptResponse: ScriptResponse): Script? {
        val response = try {
            val serverRequestTimestamp = analyticsService.serverRequestTimestamp()
            scriptApi.applyAnswer(
                serverRequestTimestamp,
                sessionId,
                scriptResponse.sequenceNumber,
                ScriptApplyDTO(
                    scriptResponse.rapdu.map { it.convertToHex() }
                )
            )
        } catch (ex: IOException) {
            throw ex.toServerException()
        }
        if (!response.isSuccessful) {
            response.handleFailure(scriptResponse)
        }
        response.headers().responseReceived()
        return (response.body() as ScriptApplyResponseDTO)
            .nextScript?.scriptDtoToScript()
    }

    private fun Headers.responseReceived() {
        val requestSent = get("Request-Sent-Timestamp") ?: return
        val requestReceived = get("Request-Received-Timestamp") ?: return
        val responseSent = get("Response-Sent-Timestamp") ?: return
        analyticsService.responseReceived(
            BigDecimal(requestSent),
            BigDecimal(requestReceived),
            BigDecimal(responseSent)
        )
    }

    private fun <T : Any> Response<T>.handleFailure() = when {
        errorBody() != null -> throw this.toServerException()
        else -> {}
    }

    private fun <T : Any> Response<T>.handleFailure(requestData: Any?) = when {
        errorBody() != null -> {
            val requestBody = try {
                Gson().toJson(requestData)
            } catch (ex: JsonIOException) {
                throw ConversionException(
                    ex.message ?: "Error when converting response body to json"
                )
            }
            throw this.toServerException(requestBody)
        }
        else -> {}
    }
}
