/*
 * Turns a seed string into a Real ID compliance level with Gson. Each level carries the single
 * letter it contributes to the encoded data.
 */
package com.dramevik.mid.aamva.encoder.enums

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

enum class RealIDCompliancy (
    val aamvaEncoding: String
) {
    /**
     * Gson accepts the constant name or any listed alternate, so "f", "F" and "FULLY_COMPLIANT"
     * all give FULLY_COMPLIANT.
     */
    @SerializedName(value = "NOT_SUPPLIED", alternate = ["B", ""])
    NOT_SUPPLIED("B"),
    @SerializedName(value = "NON_COMPLIANT", alternate = ["N", "n"])
    NON_COMPLIANT("N"),
    @SerializedName(value = "MATERIALLY_COMPLIANT", alternate = ["M", "m"])
    MATERIALLY_COMPLIANT("M"),
    @SerializedName(value = "FULLY_COMPLIANT",      alternate = ["F", "f"])
    FULLY_COMPLIANT("F");

    companion object {
        @JvmStatic
        fun populateFromSeed(seed: String?): RealIDCompliancy {
            if (seed == null) return NOT_SUPPLIED
            // A parse exception gives NOT_SUPPLIED, and a null result from Gson falls to the elvis
            // below with the same outcome.
            return try {
                val gson = Gson()
                gson.fromJson(seed, RealIDCompliancy::class.java)
            } catch (ignored: Exception) {
                NOT_SUPPLIED
            }
                ?: NOT_SUPPLIED
        }
    }
}
