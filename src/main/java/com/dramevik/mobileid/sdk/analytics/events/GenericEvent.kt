package com.dramevik.mobileid.sdk.analytics.events

import com.dramevik.mobileid.sdk.analytics.Analytics
import com.dramevik.mobileid.sdk.analytics.internal.AppPermissionState
import com.dramevik.mobileid.sdk.analytics.internal.EventResult
import com.dramevik.mobileid.sdk.analytics.internal.EventState
import com.dramevik.mobileid.sdk.analytics.internal.EventType

/**
 * An analytics event: a tag and its attributes, passed to [Analytics] when sent.
 */
class GenericEvent(
    private val analytics: Analytics,
    private val tag: String,
    private val attributes: Map<String, String>
) : EventCommand {

    override fun send() {
        analytics.tagEvent(tag, attributes)
    }

    /**
     * Collects the attributes of one event. A correlation id, when given, is sent as the
     * "correlationId" attribute; a repeated add overwrites the earlier value.
     */
    class Builder(
        val analytics: Analytics,
        val tag: String,
        correlationId: String? = null
    ) {
        val attributes: MutableMap<String, String> = LinkedHashMap()

        init {
            correlationId?.let { attributes[CORRELATION_ID] = it }
        }

        fun build() = GenericEvent(analytics, tag, attributes)

        fun addParameter(key: String, value: String?): Builder = apply { attributes[key] = value ?: "" }

        fun addType(type: EventType): Builder = addParameter("eventType", type.name)

        fun addState(state: EventState): Builder = addParameter("state", state.name)

        fun addFinishResult(result: EventResult): Builder = addParameter("finishResult", result.name)

        fun addPermissionState(state: AppPermissionState): Builder = addParameter("eventAppPermissionState", state.name)

        fun addAccepted(accepted: Boolean): Builder = addParameter("accepted", accepted.toString())

        fun addErrorCode(code: Int?): Builder = addParameter("errorCode", code?.toString())

        fun addErrorMessage(message: String?): Builder = addParameter("errorMessage", message)

        // A null code is sent as the literal "null".
        fun addCodeAndError(code: Int?, error: String?): Builder =
            addParameter("code", code.toString()).addParameter("error", error)

        fun addRetriesCount(retries: Int): Builder = addParameter("# of retries", retries.toString())

        /**
         * The time elapsed since [requestTime] (ms), measured when this is called.
         */
        fun addRequestTime(requestTime: Long?): Builder =
            addParameter("time elapsed", requestTime?.let { (System.currentTimeMillis() - it).toString() })

        fun addRequestID(requestId: String?): Builder = addParameter("requestID", requestId)

        fun addUserId(userId: String?): Builder = addParameter("userID", userId)
    }

    companion object {
        const val CORRELATION_ID = "correlationId"
    }
}
