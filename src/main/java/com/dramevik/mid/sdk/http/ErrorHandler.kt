/*
 * Callback for classified response errors, plus a static check that throws
 * UpgradeRequiredException for a 406 response whose body parses as OUTDATED_VERSION.
 */
package com.dramevik.mid.sdk.http

import okhttp3.ResponseBody
import retrofit2.Response
import java.io.IOException

interface ErrorHandler {
    fun onErrorReceived(error: ResponseError.Type)

    companion object {
        @Throws(UpgradeRequiredException::class, IOException::class)
        fun requireProperResponse(response: Response<*>?) {
            if (response?.code() == StatusCode.NOT_ACCEPTABLE) {
                // Reading string() consumes the error body; a null response or any other status
                // code returns without throwing.
                if (response.errorBody()?.string()
                        ?.let(ResponseError.Type::parse) == ResponseError.Type.OUTDATED_VERSION
                ) {
                    throw UpgradeRequiredException()
                }
            }
        }
    }
}
