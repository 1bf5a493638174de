/*
 * Turns taps on rendered document elements into navigation through StartIntentHelper. Website and
 * Phone commands start directly. An OpenUrl key is first looked up in the attributes map. The only
 * handled Navigation command opens ISO sharing with the stored credential, document type and
 * jurisdiction.
 */
package com.dramevik.mobileid.ui.main.credentials.documentfragment

import com.dramevik.mobileid.documentrenderer.model.ElementAction
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo

class DocumentItemInteraction(
    private val credentialBaseInfo: CredentialBaseInfo,
    private val selectedDocumentType: String,
    private val selectedJurisdictionId: String,
    private val attributes: Map<String, String>,
    private val startIntentHelper: StartIntentHelper
) {

    fun handleElementClick(elementAction: ElementAction) {
        when (elementAction) {
            is ElementAction.Website -> navigateToUri(elementAction.command)
            is ElementAction.Phone -> navigateToUri(elementAction.command)
            is ElementAction.Navigation ->
                when (elementAction.command) {
                    // Any other Navigation command matches no branch and is ignored without
                    // effect.
                    START_SHARING -> navigateToIso()
                }
            is ElementAction.OpenUrl -> elementAction.key?.let { onOpenUrlAction(it) }
        }
    }

    /**
     * The key names an attribute whose value is used as the URI; a key missing from the map does
     * nothing, as does a null key at the call site.
     */
    private fun onOpenUrlAction(key: String) {
        attributes[key]?.let { navigateToUri(it) }
    }

    private fun navigateToUri(command: String) {
        startIntentHelper.startIntent(command)
    }

    private fun navigateToIso() {
        startIntentHelper.navigateToISO(credentialBaseInfo, selectedDocumentType, selectedJurisdictionId)
    }

    private companion object {
        const val START_SHARING = "start-in-person-sharing"
    }
}
