/*
 * Builds a non-cancelable alert for connection failures, with title and message taken from the
 * error book's fixed entry 10100 and the caller's code appended.
 */
package com.dortavan.eid.ui.dialogs

import android.app.AlertDialog
import android.content.Context
import com.dramevik.mid.error.ErrorBook

class ConnectivityDialogBuilder(context: Context, private val errorBook: ErrorBook): AlertDialog.Builder(context) {

    fun withErrorCode(errorCode: Int): ConnectivityDialogBuilder {
        // The lookup ignores errorCode, which only shows in the trailer: a code of 42 ends the
        // message with a blank line, then "E 42".
        val connectionError = errorBook.parseError(10100)
        setTitle(connectionError.title)
        setMessage("${connectionError.message}\n\nE $errorCode")

        // Back presses and outside taps no longer close the dialog.
        setCancelable(false)
        return this
    }

}
