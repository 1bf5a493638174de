/*
 * Maps each title color choice to a color resource id, which is resolved later to an actual color.
 */
package com.dramevik.mobileid.ui.errors

import com.dortavan.eid.R

enum class ErrorDialogTitleColor(val value: Int) {
    DEFAULT(R.color.gray_dark),
    RED(R.color.accent_error)
}
