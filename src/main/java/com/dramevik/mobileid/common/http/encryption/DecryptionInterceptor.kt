/*
 * Decrypts successful response bodies, when encryption is enabled, before the rest of the client
 * reads them. The whole body is read as a string and passed to decrypt. The result's data becomes
 * the JSON body of a rebuilt response. Unsuccessful responses pass through unchanged.
 */
package com.dramevik.mobileid.common.http.encryption

import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.common.log.LoggerFactory
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

internal class DecryptionInterceptor(val encryption: RequestEncryption) : Interceptor {

    private val log by LoggerFactory()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!encryption.isEnabled()) return chain.proceed(chain.request())

        val request: Request = chain.request()
        val response: Response = chain.proceed(request)

        if (response.isSuccessful) {
            // string() consumes the original body, so the response has to be rebuilt with a new
            // body below.
            val encryptedBodyString: String = response.body!!.string()

            val responseBuilder = response.newBuilder()

            encryption
                .decrypt(RequestEncryption.Content.Encrypted(encryptedBodyString))
                .also {
                    if (it is RequestEncryption.Content.Decrypted)
                        // Only a Decrypted result is logged, together with the request URL.
                        log.d("Decrypted request body (${request.url}):\n${it.data}") }
                .also {
                    // Whichever variant decrypt returns, its data is used as the new body.
                    responseBuilder.body(it.data.toResponseBody(Json.mediaType)) }

            return responseBuilder.build()
        } else {
            return response
        }
    }
}
