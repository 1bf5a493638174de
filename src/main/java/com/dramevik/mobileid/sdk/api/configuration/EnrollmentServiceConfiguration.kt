/*
 * Groups the enrollment service settings into one immutable value; no field has a default, so a
 * caller must supply all twelve.
 */
package com.dramevik.mobileid.sdk.api.configuration

data class EnrollmentServiceConfiguration(
    val apiKey: String,
    val baseUrl: String,
    val messageLevelEncryption: Boolean,
    val registrationId: String,
    val audienceID: String,
    val serviceProvider: String,
    val clientVersion: String,
    val businessId: String,
    val loa: Int,
    val source: String,
    val action: String,
    val otpHost: String
)
