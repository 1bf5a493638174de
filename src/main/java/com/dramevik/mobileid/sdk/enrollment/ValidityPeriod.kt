/*
 * Both ends are optional strings, so either bound may be absent.
 */
package com.dramevik.mobileid.sdk.enrollment

data class ValidityPeriod(
    val from: String? = null,
    val to: String? = null
)
