/*
 * Pairs one page with the document-level settings needed to render it, such as font, date format,
 * version and orientation.
 */
package com.dramevik.mobileid.ui.main.credentials.details.render

import com.dramevik.mobileid.documentrenderer.model.Document
import com.dramevik.mobileid.documentrenderer.model.Page

class PageData(
    val id: Int,
    val name: String,
    val font: String?,
    val dateFormat: String,
    val page: Page,
    val version: String,
    val orientation: Int
) {
    companion object {
        /**
         * Copies those settings from the Document and takes the page as given.
         */
        fun fromDocument(document: Document, page: Page): PageData = PageData(
            document.id,
            document.name,
            document.font,
            document.dateFormat,
            page,
            document.version,
            document.getOrientation()
        )
    }
}
