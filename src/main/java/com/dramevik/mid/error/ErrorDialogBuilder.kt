/*
 * A factory that holds the shared ErrorBook and Settings and produces context-bound ErrorDialog
 * builders.
 */
package com.dramevik.mid.error

import android.content.Context
import com.dramevik.mobileid.common.configuration.Settings

class ErrorDialogBuilder(
    private val errorBook: ErrorBook,
    private val settings: Settings
) {

    /**
     * Returns a new builder on each call, tied to the given context, usually an Activity.
     */
    fun newBuilder(ctx: Context): ErrorDialog {
        return ErrorDialog(errorBook, settings, ctx)
    }

}
