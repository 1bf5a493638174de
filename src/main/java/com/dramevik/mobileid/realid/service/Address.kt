/*
 * Holds a postal address as street text, zip code and city.
 */
package com.dramevik.mobileid.realid.service

data class Address(
    val address: String,
    val zipCode: String,
    val city: String,
)
