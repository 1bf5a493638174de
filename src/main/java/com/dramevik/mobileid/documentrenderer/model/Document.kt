/*
 * Gson model of a renderable document template, holding its id, height and width, font, date
 * format, issuer, version, locale and pages. Only the orientation is computed rather than read
 * from JSON.
 */
package com.dramevik.mobileid.documentrenderer.model

import com.google.gson.annotations.SerializedName

data class Document(
    @SerializedName("id") val id: Int,
    @SerializedName("height") val height: Int,
    @SerializedName("width") val width: Int,
    @SerializedName("name") val name: String,
    @SerializedName("font") val font: String?,
    @SerializedName("dateFormat") val dateFormat: String,
    @SerializedName("issuer") val issuer: String,
    @SerializedName("pages") val pages: List<Page>,
    @SerializedName("version") val version: String,
    @SerializedName("locale") val locale: String?
) {
    // Orientation of the first page whose orientation is not 0, or 0 if none.
    fun getOrientation() = pages.find { it.orientation != 0 }?.orientation ?: 0
}
