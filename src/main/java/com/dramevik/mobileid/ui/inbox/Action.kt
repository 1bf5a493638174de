/*
 * Maps menu item ids to inbox actions.
 */
package com.dramevik.mobileid.ui.inbox

import com.dortavan.eid.R

sealed class Action {
    object DefaultAction : Action()
    object SelectCredentialMenuAction : Action()
    object FilterMenuAction : Action()

    companion object {
        /**
         * An unmatched id, including any unknown menu item, yields DefaultAction instead of
         * failing.
         */
        fun getAction(id: Int): Action =
                when (id) {
                    R.id.selectCredential -> SelectCredentialMenuAction
                    R.id.filterStatus -> FilterMenuAction
                    else -> DefaultAction
                }
    }
}
