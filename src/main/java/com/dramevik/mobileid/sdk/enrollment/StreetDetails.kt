/*
 * Every street field, the verified flag included, is nullable and defaults to null, so
 * StreetDetails() with no arguments is valid.
 */
package com.dramevik.mobileid.sdk.enrollment

data class StreetDetails(
    val houseNumber: String? = null,
    val flatNumber: String? = null,
    val houseName: String? = null,
    val streetLines: Collection<String>? = null,
    val district: String? = null,
    val verified: Boolean? = null
)
