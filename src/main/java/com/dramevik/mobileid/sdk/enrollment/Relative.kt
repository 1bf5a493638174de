/*
 * Only relativeType is required; the full name and verified flag default to null.
 */
package com.dramevik.mobileid.sdk.enrollment

data class Relative(
    val relativeType: String,
    val relativeFullName: String? = null,
    val verified: Boolean? = null
)
