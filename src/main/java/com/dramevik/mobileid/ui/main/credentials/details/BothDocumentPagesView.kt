/*
 * Lays out and fills a two-page document view. It suspends until the first page view has been
 * measured, then sets both views' heights from the document's aspect ratio using that view's
 * width. It then builds render data for each page and passes each view with its data to
 * RenderedPageExtensions. It must be called from a coroutine, and the binding's first and second
 * page views are paired with document.pages by index.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import com.dramevik.mobileid.documentrenderer.model.Document
import com.dramevik.mobileid.documentrenderer.model.Page
import com.dramevik.mobileid.documentrenderer.view.RenderedPage
import com.dramevik.mobileid.ui.main.credentials.details.render.RenderedPageExtensions
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.OwnerImages
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import com.lansaria.documentrendering.PageData
import com.lansaria.documentrendering.RenderedDocumentPageData
import com.dortavan.eid.databinding.FragmentDocumentDetailsBinding
import kotlinx.coroutines.delay

class BothDocumentPagesView(val credentialBaseInfo: CredentialBaseInfo,
                            val documentType: String,
                            val jurisdictionId: String,
                            val renderedPageExtensions: RenderedPageExtensions ) {

    companion object {
        /**
         * Polling interval in milliseconds used by waitForViewToRender.
         */
        const val CHECK_TIME = 100L
    }

    suspend fun renderDocument(binding: FragmentDocumentDetailsBinding,
                               document: Document,
                               attributes: Map<String, String>,
                               ownerImages: OwnerImages) {

        val firstPage = binding.firstPageView
        val secondPage = binding.secondPageView

        // The first view's width is needed for the ratio; before layout it is 0, which would give
        // every view a height of 0.
        waitForViewToRender(firstPage)

        val pages = listOf(firstPage, secondPage)

        setupBothDocumentsViews(document, pages)
        showPages(document, attributes, ownerImages, pages)
    }

    private fun setupBothDocumentsViews(document: Document, renderedPages: List<RenderedPage>) {

        val width = document.width.toFloat()
        val height = document.height.toFloat()
        // Scale the page height so the views keep the document's aspect ratio
        val ratio = renderedPages.first().width / width

        // Example: a 600x400 document with a first view 300 px wide gives a ratio of 0.5 and a
        // height of 200 for both views, since both use the first view's width.
        renderedPages.forEach {
            it.layoutParams.height = (height * ratio).toInt()
        }
    }

    private suspend fun showPages(document: Document,
                                  attributes: Map<String, String>,
                                  ownerImages: OwnerImages,
                                  renderedPages: List<RenderedPage>) {

        // One RenderedDocumentPageData per document page, each sharing the same attributes,
        // signature and face frame list.
        val pagesData = document.pages.map { page: Page ->
            RenderedDocumentPageData(
                PageData.fromDocument(document, page),
                attributes,
                ownerImages.applicantSignature,
                ownerImages.faceFrame.asList())
        }

        // Indexes pagesData by view position, so the document needs at least two pages or
        // pagesData[1] throws IndexOutOfBoundsException; any pages beyond the second are not
        // shown.
        renderedPages.forEachIndexed { index, RenderedPage ->
            val pageData = pagesData[index]

            renderedPageExtensions.onDocumentDataChange(pageData, RenderedPage, credentialBaseInfo, documentType, jurisdictionId)
        }
    }

    private suspend fun waitForViewToRender(firstPage: RenderedPage) {

        // Polls until both dimensions are non-zero, with no timeout; it ends only when the view is
        // measured or the coroutine is cancelled.
        while (firstPage.height == 0 || firstPage.width == 0) {
            delay(CHECK_TIME)
        }
    }
}
