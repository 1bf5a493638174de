/*
 * Describes everything an error dialog shows, from icon, title and message to title color, buttons
 * and code; the toolbar text defaults to a shared string.
 */
package com.dramevik.mid.error.errortype

import com.dramevik.mobileid.core.error.R
import java.io.Serializable

interface ErrorDialogType : Serializable {
    val toolbar: Int get() = R.string.mid_wl_error
    val icon: Int
    val title: Int
    val message: Any
    val titleColor: ErrorDialogTitleColor
    val navigationIcon: Int?
    val errorCode: Int?
    val primaryButton: ErrorButton
    val secondaryButton: ErrorButton?
}
