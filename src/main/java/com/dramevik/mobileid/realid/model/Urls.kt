/*
 * Survey and other links, mapped by Gson.
 */
package com.dramevik.mobileid.realid.model

import com.google.gson.annotations.SerializedName

data class Urls(
    @SerializedName("survey") val survey: String,
    @SerializedName("other") val other: String = ""
) {
    /**
     * Appends a jurisdiction parameter to survey and blanks other, so "s?a=1" with "7" gives
     * "s?a=1&jurisdiction=7".
     */
    fun copyWithJurisdictionId(jurisdictionId: String): Urls =
        this.copy(survey = "$survey&jurisdiction=$jurisdictionId", other = "")

}
