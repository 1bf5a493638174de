/*
 * Sends four kinds of issuance update request to the issuing authority over a
 * message-level-encrypted channel. Each method turns its request into JSON, encrypts it with the
 * one shared session, and posts the result as an octet-stream body on the IO dispatcher. It then
 * decrypts the reply body and parses it with Gson. The MSO update returns the parsed encrypted
 * content. The other three return an issuance package paired with the server time read from the
 * response.
 */
package com.dramevik.mobileid.issuance.update

import com.dramevik.mid.sdk.http.Json
import com.dramevik.mid.sdk.http.toJson
import com.dramevik.mobileid.issuance.api.EncryptedContent
import com.dramevik.mobileid.issuance.api.IssuanceException
import com.dramevik.mobileid.issuance.api.IssuancePackage
import com.dramevik.mobileid.issuance.api.IssuancePackageData
import com.dramevik.mobileid.issuance.api.IssuingAuthorityApi
import issuance.IssuanceLoggerFactory
import issuance.MleSessionImpl
import issuance.TimedValue
import issuance.serverTimeMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class IssuanceUpdateGateway(
    mleSession: MleSessionImpl,
    private val api: IssuingAuthorityApi,
    private val json: Json
) : IssuingAuthorityApiGateway {

    /**
     * Holds the constructor's MleSessionImpl under the IssuingAuthorityMleSession type, so the
     * methods can only call encrypt and decrypt through that interface.
     */
    private val mleSession: IssuingAuthorityMleSession = mleSession

    private val log by IssuanceLoggerFactory.createLogger()

    companion object {
        // The body is ciphertext, not JSON, so it is sent as raw bytes.
        val OCTET_STREAM_TYPE: MediaType = "application/octet-stream".toMediaType()
    }

    override suspend fun msoUpdate(update: IssuanceUpdateRequest.MsoUpdate): EncryptedContent {
        log.d { "Mso update request" }
        log.v { "Encrypting request data" }
        // The whole request is serialized to JSON before encryption, so the server sees only the
        // encrypted payload.
        val encryptedContent = mleSession.encrypt(update.toJson())

        val requestBody = encryptedContent.toRequestBody(OCTET_STREAM_TYPE)
        // The network call runs on the IO dispatcher, so callers may invoke this from any
        // coroutine context.
        val encryptedResponse = withContext(Dispatchers.IO) {
            api.msoUpdate(requestBody)
        }

        // A missing body means the call failed. The exception message is the error body text, or a
        // fixed message if there is no error body either.
        val responseBody = encryptedResponse.body()
            ?: throw IssuanceException(encryptedResponse.errorBody()?.string() ?: "Unable to fetch issuance package")

        // The reply body is read as a string and decrypted into bytes, which are then decoded as
        // UTF-8 JSON.
        val decrypted = mleSession.decrypt(responseBody.string())
        val decryptedString = decrypted.toString(Charsets.UTF_8)
        // Only the length is logged, so decrypted content never reaches the log.
        log.v { "Decrypted response: ${decryptedString.length} characters" }
        val content = json.gson.fromJson(decryptedString, EncryptedContent::class.java)
        // The server time is read here, but only the parsed content is returned.
        return TimedValue(content, encryptedResponse.serverTimeMillis()).value
    }

    /**
     * Follows the same encrypt, post, decrypt and parse steps as msoUpdate, but parses the reply
     * as an IssuancePackage.
     */
    override suspend fun noSorUpdate(update: IssuanceUpdateRequest.NoSorUpdate): IssuancePackageData {
        log.d { "No sor update request" }
        log.v { "Encrypting request data" }
        val encryptedContent = mleSession.encrypt(update.toJson())

        val requestBody = encryptedContent.toRequestBody(OCTET_STREAM_TYPE)
        val encryptedResponse = withContext(Dispatchers.IO) {
            api.noSorUpdate(requestBody)
        }

        val responseBody = encryptedResponse.body()
            ?: throw IssuanceException(encryptedResponse.errorBody()?.string() ?: "Unable to fetch issuance package")

        val decrypted = mleSession.decrypt(responseBody.string())
        val decryptedString = decrypted.toString(Charsets.UTF_8)
        log.v { "Decrypted response: ${decryptedString.length} characters" }
        val content = json.gson.fromJson(decryptedString, IssuancePackage::class.java)
        // Pairs the package with the server time from the response headers, so callers get the
        // time the server reported, not the device clock.
        return TimedValue(content, encryptedResponse.serverTimeMillis())
            .let { IssuancePackageData(it.value, it.timestamp) }

    }

    /**
     * Identical flow to noSorUpdate except for the endpoint called.
     */
    override suspend fun selfUpdate(update: IssuanceUpdateRequest.SelfUpdate): IssuancePackageData {
        log.d { "Self update request" }
        log.v { "Encrypting request data" }
        val encryptedContent = mleSession.encrypt(update.toJson())

        val requestBody = encryptedContent.toRequestBody(OCTET_STREAM_TYPE)
        val encryptedResponse = withContext(Dispatchers.IO) {
            api.selfUpdate(requestBody)
        }

        val responseBody = encryptedResponse.body()
            ?: throw IssuanceException(encryptedResponse.errorBody()?.string() ?: "Unable to fetch issuance package")

        val decrypted = mleSession.decrypt(responseBody.string())
        val decryptedString = decrypted.toString(Charsets.UTF_8)
        log.v { "Decrypted response: ${decryptedString.length} characters" }
        val content = json.gson.fromJson(decryptedString, IssuancePackage::class.java)
        return TimedValue(content, encryptedResponse.serverTimeMillis())
            .let { IssuancePackageData(it.value, it.timestamp) }
    }

    /**
     * Identical flow to noSorUpdate except for the endpoint called.
     */
    override suspend fun sorUpdate(update: IssuanceUpdateRequest.SorUpdate): IssuancePackageData {
        log.d { "Sor update request" }
        log.v { "Encrypting request data" }
        val encryptedContent = mleSession.encrypt(update.toJson())

        val requestBody = encryptedContent.toRequestBody(OCTET_STREAM_TYPE)
        val encryptedResponse = withContext(Dispatchers.IO) {
            api.sorUpdate(requestBody)
        }

        val responseBody = encryptedResponse.body()
            ?: throw IssuanceException(encryptedResponse.errorBody()?.string() ?: "Unable to fetch issuance package")

        val decrypted = mleSession.decrypt(responseBody.string())
        val decryptedString = decrypted.toString(Charsets.UTF_8)
        log.v { "Decrypted response: ${decryptedString.length} characters" }
        val content = json.gson.fromJson(decryptedString, IssuancePackage::class.java)
        // As in noSorUpdate, the result carries the server-reported time together with the
        // package.
        return TimedValue(content, encryptedResponse.serverTimeMillis())
            .let { IssuancePackageData(it.value, it.timestamp) }
    }
}
