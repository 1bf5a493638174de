/*
 * Holds a transaction id with an optional phone number and email.
 */
package com.dramevik.mobileid.sdk

data class TransactionData(
    val id: String,
    val phone: String?,
    val email: String?
)
