/*
 * Pairs a required key with a required value, both plain strings.
 */
package com.dramevik.mobileid.sdk.enrollment

data class Metadata(
    val key: String,
    val value: String
)
