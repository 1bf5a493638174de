/*
 * Turns an error code into an AlertDialog builder. It first looks up the code in ErrorBook. Then
 * it fills in the title and message, and it adds a help-link button when the error asks for an
 * action.
 */
package com.dramevik.mid.error

import android.app.AlertDialog
import android.content.Context
import com.dramevik.mid.error.code.ErrorCode
import com.dramevik.mid.error.model.Error
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.log.Log
import com.dramevik.mobileid.core.navigation.uri.UriHandler

/**
 * Subclasses AlertDialog.Builder, so callers chain the error setup and then use the normal create
 * or show calls.
 */
class ErrorDialog(
    private val errorBook: ErrorBook,
    private val settings: Settings,
    context: Context
) : AlertDialog.Builder(context) {

    private fun withError(error: Error) = apply {
        Log.d("Build error dialog with error: $error")

        setTitle(error.title)
        // Appends the numeric code after a blank line; for example, message "Try again" with code
        // 42 shows "Try again\n\nE 42".
        setMessage(error.message + "\n\nE ${error.code.value}")

        // The button label is the help link text itself, and tapping it opens that same link.
        if (error.withAction) {
            setNeutralButton(settings.info.webLinkHelp) { _, _ ->
                UriHandler.open(context, settings.info.webLinkHelp)
            }
        }

    }

    /**
     * Public entry point; it unwraps the ErrorCode to its Int value and returns this builder for
     * chaining.
     */
    fun withErrorCode(errorCode: ErrorCode) = withErrorCode(errorCode.value)

    private fun withErrorCode(errorCode: Int) = apply {
        val error = errorBook.parseError(errorCode)
        withError(error)
    }

}
