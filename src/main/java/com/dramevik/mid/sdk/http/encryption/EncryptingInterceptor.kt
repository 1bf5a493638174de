/*
 * When encryption is enabled, encrypts the text of outgoing request bodies before they are sent.
 * The body is copied into a buffer and read as UTF-8. If there is no body, the body is empty, or
 * reading fails, the original request goes out. If encrypt returns a Content.Decrypted, the
 * request is also left as it was. Any other result becomes a JSON body with matching headers.
 */
package com.dramevik.mid.sdk.http.encryption

import com.dramevik.mid.sdk.http.Json
import okhttp3.Interceptor
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

@Suppress("TooGenericExceptionCaught")
internal class EncryptingInterceptor(
    private val encryption: RequestEncryption
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        when {
            !encryption.isEnabled() -> chain.proceed(chain.request())
            else -> {
                val decryptedRequest = chain.request()
                val content = try {
                    val request = decryptedRequest.newBuilder().build()
                    val buffer = Buffer()
                    request.body?.writeTo(buffer)
                    when (buffer.size) {
                        // A missing body and a zero-length body both give size 0, so bodiless
                        // requests such as GETs are never encrypted.
                        0L -> null
                        else -> buffer.readUtf8()
                    }
                } catch (t: Throwable) {
                    // Any Throwable raised while writing the body is treated like an empty body,
                    // so the request is sent unencrypted rather than failing here.
                    null
                }
                when (content) {
                    null -> chain.proceed(decryptedRequest)
                    else -> when (val newContent = encryption.encrypt(RequestEncryption.Content.Decrypted(content))) {
                        is RequestEncryption.Content.Decrypted -> chain.proceed(decryptedRequest)
                        else -> {
                            val encryptedRequestBody =
                                newContent.data.toRequestBody(Json.mediaType)
                            // The HTTP method is kept but the body is swapped. Content-Type and
                            // Content-Length are reset to describe the encrypted body instead of
                            // the original one.
                            chain.proceed(
                                decryptedRequest.newBuilder()
                                    .header("Content-Type", encryptedRequestBody.contentType().toString())
                                    .header("Content-Length", encryptedRequestBody.contentLength().toString())
                                    .method(decryptedRequest.method, encryptedRequestBody)
                                    .build()
                            )
                        }
                    }
                }
            }
        }
}
