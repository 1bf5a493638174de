/*
 * Exposes the two navigation targets reachable from this dialog, root and error. Both delegate to
 * DocumentNavigationDirections. The private constructor leaves the companion as the only entry.
 */
package com.dramevik.mobileid.shareid

import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.DocumentNavigationDirections

class MsoInformationDialogDirections private constructor() {
    companion object {
        fun toRoot(): NavDirections = DocumentNavigationDirections.toRoot()

        fun toError(tag: String, type: ErrorDialogType): NavDirections = DocumentNavigationDirections.toError(tag, type)
    }
}
