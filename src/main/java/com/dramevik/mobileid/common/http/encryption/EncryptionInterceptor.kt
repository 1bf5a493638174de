/*
 * Encrypts outgoing request bodies when encryption is enabled. readBody copies the body into a
 * buffer as UTF-8 text, and a missing, empty or unreadable body sends the request unchanged. If
 * encrypt returns a Decrypted result, the original request goes on. For an Encrypted result, the
 * request is rebuilt with the ciphertext as a JSON body, keeping its method.
 */
package com.dramevik.mobileid.common.http.encryption

import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.common.log.LoggerFactory
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException

internal class EncryptionInterceptor(private val encryption: RequestEncryption) : Interceptor {

    private val log by LoggerFactory()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!encryption.isEnabled()) return chain.proceed(chain.request())

        val request: Request = chain.request()
        val decryptedBodyString: String = readBody(request) ?: return chain.proceed(request)

        return encryption.encrypt(RequestEncryption.Content.Decrypted(decryptedBodyString)).let {
            when (it) {
                is RequestEncryption.Content.Decrypted -> chain.proceed(request)
                is RequestEncryption.Content.Encrypted -> {
                    val body = it.data.toRequestBody(Json.mediaType)
                    return chain.proceed(
                        request.newBuilder()
                            .header("Content-Type", body.contentType().toString())
                            .header("Content-Length", body.contentLength().toString())
                            .method(request.method, body)
                            .build()
                    )
                }
            }
        }
    }

    private fun readBody(requestToRead: Request): String? = try {
        requestToRead.newBuilder().build().let { request: Request ->
            val buffer = Buffer()
            request.body?.writeTo(buffer)

            // An empty buffer is treated like no body, so bodiless requests such as GET are sent
            // as they are.
            if (buffer.size == 0L) {
                null
            } else {
                buffer.readUtf8()
            }
        }
    } catch (throwable: Throwable) {
        log.e(
            message = "Unable to read request body",
            throwable = throwable
        )
        null
    }
}
