/*
 * Gson-mapped page holding positioned elements, from which getDocumentImage picks out the main
 * document image element.
 */
package com.dramevik.mobileid.documentrenderer.model

import com.google.gson.annotations.SerializedName

data class Page(
    @SerializedName("id") val id: Int,
    @SerializedName("orientation") val orientation: Int?,
    @SerializedName("number") val number: Int?,
    @SerializedName("elements") val elements: List<PageElement>
) {
    companion object {
        @Deprecated("")
        const val DOCUMENT = "document"

        @Deprecated("")
        const val IMAGE_ELEMENT = "Image"
    }

    fun getDocumentImage(): PageElement? {
        // The first element whose name contains both "Image" and "document" (case-sensitive) wins,
        // so list order decides ties; null names are treated as empty and never match.
        return elements.find { (it.name ?: "").contains(IMAGE_ELEMENT) && (it.name ?: "").contains(DOCUMENT) }
    }
}
