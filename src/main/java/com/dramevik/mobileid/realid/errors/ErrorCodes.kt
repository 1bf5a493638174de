package com.dramevik.mobileid.realid.errors

/**
 * General error codes.
 */
object ErrorCodes {

    /**
     * Error codes related to network layer.
     */
    object Requests {
        /**
         * Codes are numbered per request, so each value must stay unique within this object and
         * keep its number once in use.
         */
        const val POST_IDENTITY_FAILURE = 1
        const val PUT_DOCUMENT_FAILURE = 2
        const val PUT_SURVEY_FAILURE = 3
        const val POST_STATUS_FAILURE = 4
        const val GET_CONFIG_FAILURE = 5
    }
}
