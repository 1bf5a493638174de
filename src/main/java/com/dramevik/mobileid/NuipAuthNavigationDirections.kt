package com.dramevik.mobileid

import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType

/**
 * The NUIP authentication graph's global error action: the shared toError action with a tag and
 * the dialog type.
 */
class NuipAuthNavigationDirections private constructor() {
    companion object {
        fun toError(tag: String, type: ErrorDialogType): NavDirections = DocumentNavigationDirections.toError(tag, type)
    }
}
