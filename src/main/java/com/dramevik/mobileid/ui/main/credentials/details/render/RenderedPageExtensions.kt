/*
 * Renders one credential page into a RenderedPage view on the IO dispatcher, then plays the view's
 * animation on the main thread. Each click on a page element builds a new DocumentItemInteraction
 * from the credential info, document type, jurisdiction id and that page's attributes. All of
 * these share the one StartIntentHelper created from the constructor's Context.
 */
package com.dramevik.mobileid.ui.main.credentials.details.render

import android.content.Context
import com.dramevik.mobileid.common.ui.extensions.showAnimation
import com.dramevik.mobileid.documentrenderer.view.RenderedPage
import com.dramevik.mobileid.ui.main.credentials.documentfragment.DocumentItemInteraction
import com.dramevik.mobileid.ui.main.credentials.documentfragment.StartIntentHelper
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import com.lansaria.documentrendering.RenderedDocumentPageData
import com.lansaria.documentrendering.onPageElementAction
import com.lansaria.documentrendering.renderPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RenderedPageExtensions(context: Context) {

    private val startIntentHelper = StartIntentHelper(context)

    internal suspend fun onDocumentDataChange(
        data: RenderedDocumentPageData,
        renderedPage: RenderedPage,
        credentialBaseInfo: CredentialBaseInfo,
        documentType: String,
        jurisdictionId: String,
    ) {
        // The caller suspends here until both the rendering and the animation have finished,
        // because the nested withContext blocks complete before this block returns.
        withContext(Dispatchers.IO) {
            renderedPage.renderPage(
                data,
                getOnElementAction(
                    credentialBaseInfo,
                    documentType,
                    jurisdictionId,
                    data.attributes
                )
            )
            // Switches back to Main to start the view animation, and only after renderPage has
            // returned.
            withContext(Dispatchers.Main) {
                renderedPage.showAnimation()
            }
        }
    }


    private fun getOnElementAction(
        credentialBaseInfo: CredentialBaseInfo,
        documentType: String,
        jurisdictionId: String,
        attributes: Map<String, String>,
    ) = onPageElementAction {
        // A fresh interaction is created on every click, so it always uses the attributes of the
        // page that was rendered with this handler.
        DocumentItemInteraction(
            credentialBaseInfo,
            documentType,
            jurisdictionId,
            attributes,
            startIntentHelper
        ).handleElementClick(it)
    }

}
