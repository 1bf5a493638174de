/*
 * Share-id actions that an error dialog button can carry, alongside the shared error actions.
 */
package com.dramevik.mobileid.shareid.errors

import com.dramevik.mid.error.errortype.ErrorAction

sealed interface ShareIdErrorAction : ErrorAction {
    object RotateAuthKey : ShareIdErrorAction
    object UpdateMso : ShareIdErrorAction
}
