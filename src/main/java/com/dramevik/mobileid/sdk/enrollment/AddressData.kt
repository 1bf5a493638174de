package com.dramevik.mobileid.sdk.enrollment

/**
 * Represents data of address.
 *
 * @property city The city of address.
 * @property country The country of address.
 * @property streetDetails The street details of address.
 * @property locality The locality of address.
 * @property postcode The postcode of address.
 * @property county The county of address.
 * @property state The state of address.
 * @property verified Boolean value indicates if address is verified.
 * @property validityperiod The [ValidityPeriod] of address.
 * @property pollingStation The polling station of address.
 * @property fullAddress The full address.
 */
data class AddressData(
    val city: String,
    val country: String,
    val streetDetails: StreetDetails? = null,
    val locality: String? = null,
    val postcode: String? = null,
    val county: String? = null,
    val state: String? = null,
    val verified: Boolean?= null,
    val validityperiod: ValidityPeriod? = null,
    val pollingStation: String?=null,
    val fullAddress: String?=null
)
