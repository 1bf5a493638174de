/*
 * Pairs each result outcome with a lowercase text value.
 */
package com.dramevik.mobileid.analytics

enum class ResultType(val value: String) {
    SUCCESS("success"), FAILURE("failure")
}
