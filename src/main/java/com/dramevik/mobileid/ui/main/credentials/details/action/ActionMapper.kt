/*
 * Turns a resource id into the matching Action bound to the navigate callback. Any unmatched id
 * gives the shared no-op UnknownAction, so the result is never null.
 */
package com.dramevik.mobileid.ui.main.credentials.details.action

import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dortavan.eid.R

class ActionMapper {
    fun getAction(id: Int, navigate: (NavigationCommand) -> Unit): Action {
        return when (id) {
            R.id.addCredentialFromDetails -> Action.AddCredential(navigate)
            R.id.walletMenu -> Action.WalletMenuAction(navigate)
            R.id.privacyFilter -> Action.PrivacyFilterAction(navigate)
            else -> Action.UnknownAction
        }
    }
}
