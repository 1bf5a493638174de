/*
 * Combines one page's render settings with attribute values, the owner's signature and portrait
 * bytes, and a suspend loader for the moving-face frames.
 */
package com.dramevik.mobileid.ui.main.credentials.details.render

import com.dramevik.mobileid.documentrenderer.model.Document
import com.dramevik.mobileid.documentrenderer.model.Page
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.OwnerImages

class RenderedDocumentData(
    val document: PageData,
    val attributes: Map<String, String>,
    val signature: ByteArray,
    val portrait: ByteArray,
    val loadMovingFace: suspend () -> Array<ByteArray>
) {
    companion object {
        /**
         * The signature and portrait are read from ownerImages once, here. The lambda reads
         * ownerImages.faceFrame each time loadMovingFace is invoked.
         */
        fun fromRenderModel(
            document: Document,
            attributes: Map<String, String>,
            ownerImages: OwnerImages,
            page: Page
        ) = RenderedDocumentData(
            PageData.fromDocument(document, page),
            attributes,
            ownerImages.applicantSignature,
            ownerImages.portrait,
            { ownerImages.faceFrame }
        )
    }
}
