/*
 * Attribute keys for SmartSDK result events; value is the exact key text sent.
 */
package com.dramevik.mobileid.analytics

enum class Parameter(val value: String) {
    TYPE("type"), RESULT("result"), SCORE("score"), EXCEPTION("exception type"), EXCEPTION_DETAILS("exception details")
}
