/*
 * Gson-mapped record of four string fields. Each SerializedName fixes the JSON key, so renaming a
 * Kotlin property leaves the wire format unchanged.
 */
package com.dramevik.mobileid.issuance

import com.google.gson.annotations.SerializedName

internal class AuthKeyRotationData(
    @SerializedName("enrollmentCode")
    val enrollmentCode: String,
    @SerializedName("keyHandle")
    val keyHandle: String,
    @SerializedName("attestationCertificate")
    val attestationCertificate: String,
    @SerializedName("walletKeyStatus")
    val walletKeyStatus: String
)
