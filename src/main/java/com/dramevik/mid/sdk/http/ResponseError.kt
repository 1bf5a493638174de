/*
 * Maps an error response body to a known error type by matching its error or message field against
 * each type's code, and falls back to UNKNOWN.
 */
package com.dramevik.mid.sdk.http

import com.google.gson.annotations.SerializedName
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.core.log.LoggerFactory

class ResponseError(
    @SerializedName("error") val error: String?,
    @SerializedName("message") val message: String?
) {
    enum class Type(val message: String) {
        UNKNOWN(""),
        OUTDATED_VERSION("outdated_version"),
        DEVICE_REMOVED("device_removed");

        companion object {
            private val log: Logger by LoggerFactory()

            @JvmStatic
            fun parse(body: String): Type =
                try {
                    log.debug("Get error from response body $body")
                    // A null parse result or no matching code gives UNKNOWN; for example, a body
                    // with message "device_removed" gives DEVICE_REMOVED, and malformed JSON is
                    // caught, logged and mapped to UNKNOWN.
                    body.deserializeJson<ResponseError>()?.let { responseError ->
                        values().find {
                            it.message == responseError.error || it.message == responseError.message
                        } ?: UNKNOWN
                    } ?: UNKNOWN
                } catch (e: Exception) {
                    log.e("Error occurred while deserialization of ResponseError", e)
                    UNKNOWN
                }
        }
    }
}
