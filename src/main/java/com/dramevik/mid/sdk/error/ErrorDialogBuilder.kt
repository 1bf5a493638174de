/*
 * Holds the shared ErrorBook and Settings, and each newBuilder call creates a fresh ErrorDialog
 * bound to the given Context.
 */
package com.dramevik.mid.sdk.error

import android.content.Context
import com.dramevik.mobileid.sdk.core.config.Settings

class ErrorDialogBuilder(
    private val errorBook: ErrorBook,
    private val settings: Settings
) {

    fun newBuilder(ctx: Context): ErrorDialog {
        return ErrorDialog(
            errorBook = errorBook,
            settings = settings,
            context = ctx
        )
    }
}
