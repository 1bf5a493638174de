/*
 * Turns a seed string into a renewal status with Gson, and holds the display word for each status.
 * A null, unparseable or unmatched seed becomes UNKNOWN.
 */
package com.dramevik.mid.aamva.encoder.enums

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

enum class RenewalStatus (
    val displayValue: String
){
    UNKNOWN(""),

    /**
     * The primary serialized name is a two-letter code, but the full word in either casing is also
     * accepted: "RE", "Renewal" and "RENEWAL" all give RENEWAL.
     */
    @SerializedName(value = "OR",  alternate = ["Original",    "ORIGINAL"])
    ORIGINAL("Original"),

    @SerializedName(value = "RE",  alternate = ["Renewal",     "RENEWAL"])
    RENEWAL("Renewal"),

    @SerializedName(value = "RP", alternate = ["Replacement", "REPLACEMENT"])
    REPLACEMENT("Replacement");

    companion object {
        @JvmStatic
        fun populateFromSeed(seed: String?): RenewalStatus {
            if (seed == null) return UNKNOWN
            return try {
                val gson = Gson()
                gson.fromJson(seed, RenewalStatus::class.java)
            } catch (ignored: Exception) {
                UNKNOWN
            }
                ?: UNKNOWN
        }
    }
}
