package com.dramevik.mobileid.onlinedatasharing.errors

import com.dramevik.mid.error.errortype.ErrorAction

/**
 * The error-dialog actions that only an online data sharing request has, besides the common ones
 * of [ErrorAction].
 */
sealed interface OnlineDataSharingErrorAction : ErrorAction {
    /** Renews the credential's auth key, then tries the accept again. */
    object RotateAuthKey : OnlineDataSharingErrorAction

    /** Declines the request instead of trying again. */
    object Decline : OnlineDataSharingErrorAction
}
