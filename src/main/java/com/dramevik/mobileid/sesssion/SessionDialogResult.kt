/*
 * Outcome of asking for a session dialog: the dialog or a failure reason.
 */
package com.dramevik.mobileid.sesssion

sealed class SessionDialogResult {
    class Success(val sessionDialog: SessionDialog) : SessionDialogResult()
    class Failure(val reason: String) : SessionDialogResult()
}
