/*
 * Pairs an event name with string attributes and reports them through Analytics.tagEvent when
 * sent. Callers create a Builder, chain add methods that each write one keyed attribute and return
 * the same builder, then call build and send. Attribute keys come from Parameter values. The map
 * is insertion-ordered, so the order of add calls is the order of the attributes. build passes the
 * builder's own map without copying it, so add calls made after build also change what the built
 * event sends.
 */
package com.dramevik.mobileid.analytics.events

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.common.configuration.Settings

class GenericEvent(
    private val analytics: Analytics,
    private val tag: String,
    private val attributes: Map<String, String>
) : EventCommand {
    override fun send() {
        analytics.tagEvent(tag, attributes)
    }

    /**
     * Each value is the attribute key as it appears in the sent event; changing one renames that
     * attribute for every sender.
     */
    enum class Parameter(val value: String) {
        ACCEPTED("accepted"),
        CODE("code"),
        COUNT("count"),
        ERROR("error"),
        NUMBER_OF_RETRIES("# of retries"),
        REQUEST_ID("requestID"),
        LOA("LoA"),
        AMRS("amrs"),
        TIME_ELAPSED("time elapsed"),
        TRANSACTION_ID("transactionID"),
        USER_ID("userID"),
        CAPTURE_ERROR("captureError"),
        PERMISSION_NAME("permission"),
        SCORE("score"),
        HAND("hand")
    }

    class Builder constructor(
        val settings: Settings? = null,
        val analytics: Analytics,
        val tag: String
    ) {
        /**
         * LinkedHashMap keeps first-insertion order; adding the same key again replaces the value
         * but leaves the key in its original position.
         */
        val attributes: MutableMap<String, String> = LinkedHashMap()

        fun build() = GenericEvent(analytics, tag, attributes)

        fun addAccepted(accepted: Boolean): Builder {
            attributes[Parameter.ACCEPTED.value] = if (accepted) ACCEPTED_TRUE else ACCEPTED_FALSE

            return this
        }

        /**
         * A null code becomes the literal string "null" through Int?.toString(), while a null
         * error becomes "". For example, addCodeAndError(null, null) yields code="null" and
         * error="".
         */
        fun addCodeAndError(code: Int?, error: String?): Builder {
            attributes[Parameter.CODE.value] = code.toString()
            attributes[Parameter.ERROR.value] = error ?: ""

            return this
        }

        fun addRetriesCount(retries: Int): Builder {
            attributes[Parameter.NUMBER_OF_RETRIES.value] = retries.toString()

            return this
        }

        /**
         * Elapsed milliseconds between requestTime and now, so requestTime must be a
         * System.currentTimeMillis() timestamp. For example, a requestTime taken 1500 ms earlier
         * gives "1500". A null requestTime gives "".
         */
        fun addRequestTime(requestTime: Long?): Builder {
            attributes[Parameter.TIME_ELAPSED.value] = requestTime?.let{ (System.currentTimeMillis() - requestTime).toString() } ?: ""

            return this
        }

        /**
         * Reads the "IPV_TRANSACTION_ID" cache entry; if it is missing, the attribute is still
         * written, with an empty value.
         */
        fun addTransactionId(cache: Cache): Builder {
            attributes[Parameter.TRANSACTION_ID.value] = cache.get("IPV_TRANSACTION_ID") ?: ""

            return this
        }

        /**
         * With a null settings, no userID key is added at all, unlike the other add methods, which
         * always write their key.
         */
        fun addUserId(): Builder {
            settings?.let {
                attributes[Parameter.USER_ID.value] = it.user.userId
            }

            return this
        }

        fun addPermissionName(permissionName:String): Builder {
            attributes[Parameter.PERMISSION_NAME.value] = permissionName

            return this
        }

        fun addCaptureError(captureError:String): Builder {
            attributes[Parameter.CAPTURE_ERROR.value] = captureError

            return this
        }

        fun addScore(score: Long): Builder {
            attributes[Parameter.SCORE.value] = score.toString()

            return this
        }

        fun addHand(hand: String): Builder {
            attributes[Parameter.HAND.value] = hand

            return this
        }
    }

    /**
     * String forms written by addAccepted for the accepted attribute.
     */
    companion object {
        const val ACCEPTED_TRUE = "true"
        const val ACCEPTED_FALSE = "false"
    }
}
