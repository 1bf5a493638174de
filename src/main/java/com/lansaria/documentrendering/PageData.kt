/*
 * Flattens a renderer Document and one of its Pages into a Gson-serializable record that carries
 * the document-wide settings next to that single page.
 */
package com.lansaria.documentrendering

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.documentrenderer.model.Document
import com.dramevik.mobileid.documentrenderer.model.Page

internal class PageData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("font")
    val font: String?,
    @SerializedName("dateFormat")
    val dateFormat: String,
    @SerializedName("templateLocale")
    val templateLocale: String?,
    @SerializedName("page")
    val page: Page,
    @SerializedName("version")
    val version: String,
    @SerializedName("orientation")
    val orientation: Int,
    @SerializedName("width")
    val width: Float,
    @SerializedName("height")
    val height: Float
) {
    companion object {
        /**
         * Document-level fields are copied unchanged, so the records for different pages of one
         * document differ only in page. Document locale becomes templateLocale, orientation comes
         * from getOrientation(), and width and height are converted to Float.
         */
        fun fromDocument(document: Document, page: Page): PageData =
            PageData(
                id = document.id,
                name = document.name,
                font = document.font,
                dateFormat = document.dateFormat,
                templateLocale = document.locale,
                page = page,
                version = document.version,
                orientation = document.getOrientation(),
                width = document.width.toFloat(),
                height = document.height.toFloat()
            )
    }
}
