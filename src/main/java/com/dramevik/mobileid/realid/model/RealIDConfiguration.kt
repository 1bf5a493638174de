/*
 * Holds one state's Real ID settings, filled by Gson from the JSON keys in each annotation; it is
 * Serializable so instances can pass through Java serialization.
 */
package com.dramevik.mobileid.realid.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RealIDConfiguration(
    @SerializedName("stateName")val stateName: String,
    @SerializedName("verifyingParty")val verifyingParty: String,
    @SerializedName("verifyingPartyInitials")val verifyingPartyInitials: String,
    @SerializedName("requirementsUrl")val requirementsUrl: String,
    @SerializedName("acceptedDocumentsUrl")val acceptedDocumentsUrl: String
): Serializable
