/*
 * Turns a menu item id into a typed action that callers can match with when. Only addCredential is
 * recognized; any other id yields UnknownAction.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials

import com.dortavan.eid.R

sealed class DocumentsMenuAction {
    object AddCredentialAction : DocumentsMenuAction()

    object UnknownAction : DocumentsMenuAction()

    companion object {
        fun getAction(id: Int): DocumentsMenuAction {
            return when (id) {
                R.id.addCredential -> AddCredentialAction
                else -> UnknownAction
            }
        }
    }
}
