/*
 * When encryption is enabled, replaces the body of each successful response with the decrypted
 * form of its text, labelled with the JSON media type. When encryption is off, or the response is
 * unsuccessful, the response passes through untouched.
 */
package com.dramevik.mid.sdk.http.encryption

import com.dramevik.mid.sdk.http.Json
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

internal class DecryptingInterceptor(private val encryption: RequestEncryption) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        if (!encryption.isEnabled()) {
            chain.proceed(chain.request())
        } else {
            chain.proceed(chain.request()).run {
                if (!isSuccessful) {
                    this
                } else {
                    with(newBuilder()) {
                        // string() reads and consumes the whole body, so the rebuilt response must
                        // carry the new body set below.
                        val decryptedContent =
                            encryption.decrypt(RequestEncryption.Content.Encrypted(body!!.string()))
                        val isRateLimited = decryptedContent is RequestEncryption.Content.Decrypted
                        body(decryptedContent.data.toResponseBody(Json.mediaType))
                        build()
                    }
                }
            }
        }
}
