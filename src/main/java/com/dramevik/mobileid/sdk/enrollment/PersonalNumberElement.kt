/*
 * The value is required; the verified flag and issuing country are optional and default to null.
 */
package com.dramevik.mobileid.sdk.enrollment

data class PersonalNumberElement(
    val value: String,
    val verified: Boolean? = null,
    val issuingCountry: String? = null
)
