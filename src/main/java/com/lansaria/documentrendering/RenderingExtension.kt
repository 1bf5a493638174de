/*
 * Turns credential data into per-page render records and hands them to a RenderedPage.
 * getRenderedDocumentPageData parses the template JSON on the Default dispatcher and produces one
 * record per template page. renderPage registers the click listener and then starts the render.
 * onPageElementAction wraps a lambda as that listener.
 */
package com.lansaria.documentrendering

import com.google.gson.Gson
import com.dramevik.mobileid.documentrenderer.model.Document
import com.dramevik.mobileid.documentrenderer.model.ElementAction
import com.dramevik.mobileid.documentrenderer.view.RenderedPage
import com.dramevik.mobileid.documentrenderer.view.postProcessor.OnElementAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun getRenderedDocumentPageData(
    credentialData: RenderCredentialData
): List<RenderedDocumentPageData> = withContext(Dispatchers.Default) {
    // Only the first template entry is decoded. An empty array, an empty string or a template
    // whose pages are null all end in TemplateDataException.
    val templateDataJson: String? = credentialData.template.firstOrNull()?.let { String(it) }
    val templateData: Document? = templateDataJson?.takeIf { it.isNotEmpty() }?.let {
        Gson().fromJson(it, Document::class.java)
    }
    templateData?.let {
        // An empty page list returns an empty result. Otherwise signature.first() throws
        // NoSuchElementException when no signature was supplied.
        it.pages?.map { page ->
            RenderedDocumentPageData(
                PageData.fromDocument(it, page),
                credentialData.attributes,
                credentialData.signature.first(),
                credentialData.portrait.toList()
            )
        }
    } ?: throw TemplateDataException()
}

internal fun onPageElementAction(elementAction: (ElementAction) -> Unit) =
    object : OnElementAction {
        override fun onElementClick(action: ElementAction) {
            elementAction(action)
        }
    }

internal suspend fun RenderedPage.renderPage(
    data: RenderedDocumentPageData,
    action: OnElementAction
) {
    initOnElementAction(action)
    // face.first() throws when the credential carried no portrait. A null font or locale is passed
    // as an empty string.
    renderPageAsync(
        data.document.page,
        data.attributes,
        { data.face.toTypedArray() },
        data.face.first(),
        data.signature,
        data.document.font ?: "",
        data.document.orientation,
        data.document.dateFormat,
        data.document.templateLocale.orEmpty()
    )
}
