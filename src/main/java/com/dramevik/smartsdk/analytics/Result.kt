package com.dramevik.smartsdk.analytics

/**
 * Possible values for event result are:
 *  - SUCCESS
 *  - FAILURE
 *  - SERVER_ANALYSIS
 */
enum class Result {
    /**
     * Only three outcomes exist; adding one breaks exhaustive `when` checks over results.
     */
    SUCCESS,
    FAILURE,
    SERVER_ANALYSIS
}
