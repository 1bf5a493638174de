/*
 * Attribute keys used by the event senders; each value string is written as the key itself.
 */
package com.dramevik.mobileid.realid.event

enum class Parameter(val value: String) {
    TYPE("Type"),
    ACTION("Action"),
    RESULT("Result"),
    DOCUMENT_NAME("Document Name"),
    FLOW_NAME("Flow Name"),
    PHASE("Phase"),
    TRANSACTION_ID("Transaction ID")
}
