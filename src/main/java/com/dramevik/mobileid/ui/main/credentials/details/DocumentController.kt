/*
 * Shows a credential's rendered document pages on the details screen by choosing one of three page
 * views from the document's arrangement. loadDocuments takes the arrangement from the render
 * document, sets which containers are visible, then passes the document, attributes and owner
 * images to the matching view. Only the single-page view receives the shared documentsLoader.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.documentrenderer.model.Document
import com.dramevik.mobileid.ui.main.credentials.details.render.RenderModel
import com.dramevik.mobileid.ui.main.credentials.details.render.RenderedPageExtensions
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.OwnerImages
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.getArrangement
import com.dramevik.mobileid.ui.main.credentials.documentfragment.DocumentArrangementType
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import com.dortavan.eid.databinding.FragmentDocumentDetailsBinding

class DocumentController(
    private val credentialBaseInfo: CredentialBaseInfo,
    private val documentType: String,
    private val jurisdictionId: String,
    renderedPageExtensions: RenderedPageExtensions,
    childFragmentManager: FragmentManager
) {
    /**
     * Public so callers can observe it; loadDocuments does its work through this loader, and the
     * single-page view is given this same instance.
     */
    val documentsLoader: LoaderLiveData = LoaderLiveData()

    /**
     * Each page view is lazy, so it is built only the first time its arrangement is rendered; an
     * arrangement that never occurs never builds its view.
     */
    private val singleDocumentPageView: SingleDocumentPageView by lazy {
        SingleDocumentPageView(documentsLoader, credentialBaseInfo, documentType, jurisdictionId, renderedPageExtensions)
    }

    private val bothDocumentPagesView: BothDocumentPagesView by lazy {
        BothDocumentPagesView(credentialBaseInfo, documentType, jurisdictionId, renderedPageExtensions)
    }

    private val noDocumentPageView: NoDocumentPageView by lazy {
        NoDocumentPageView(credentialBaseInfo, childFragmentManager)
    }

    suspend fun loadDocuments(
        renderModel: RenderModel,
        binding: FragmentDocumentDetailsBinding
    ) {
        documentsLoader.run {
            val attributes = renderModel.attributes
            val ownerImages = renderModel.ownerImages
            val renderDocument = renderModel.renderDocument

            val arrangementType = renderDocument.getArrangement()
            // Visibility is set before rendering, so the container for the chosen arrangement is
            // already shown when a page view fills it.
            setupDocumentsVisibility(arrangementType, binding)
            loadDataToDocumentView(binding, arrangementType, renderDocument, attributes, ownerImages)
        }
    }

    private fun setupDocumentsVisibility(
        documentArrangementType: DocumentArrangementType,
        binding: FragmentDocumentDetailsBinding
    ) {
        DocumentsVisibility.setup(documentArrangementType).run {
            binding.bothDocumentsView.isVisible = bothDocuments
            binding.singleDocumentsView.isVisible = singleDocuments
            binding.noRenderDocument.isVisible = noRender
            binding.goToFullSize.isVisible = goToFullSize
        }
    }

    private suspend fun loadDataToDocumentView(
        binding: FragmentDocumentDetailsBinding,
        arrangement: DocumentArrangementType,
        renderDocument: Document?,
        attributes: Map<String, String>,
        ownerImages: OwnerImages
    ) {
        // BOTH and SINGLE render only when renderDocument is non-null. A null document with either
        // of those arrangements leaves the views untouched and does not fall back to the
        // no-document view. Any other arrangement goes to noDocumentPageView, which takes none of
        // the document, attributes or images.
        when (arrangement) {
            DocumentArrangementType.BOTH -> renderDocument?.apply {
                bothDocumentPagesView.renderDocument(binding, this, attributes, ownerImages)
            }
            DocumentArrangementType.SINGLE -> renderDocument?.apply {
                singleDocumentPageView.renderDocument(binding, this, attributes, ownerImages)
            }
            else -> {
                noDocumentPageView.renderDocument()
            }
        }
    }
}
