/*
 * Pairs an attribute's text with a verified flag; both may be null.
 */
package com.dramevik.mobileid.sdk.enrollment

data class Element(
    val value: String? = null,
    val verified: Boolean? = null
)
