/*
 * Pairs a requested data key with its namespace, null when none.
 */
package com.dramevik.mobileid.activitylog.domain.usecase

data class SharedRequestData(
    val key: String,
    val namespace: String?
)
