/*
 * Holds the texts, image, colors and callbacks for an error page; empty strings switch off the
 * error text and the second button.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page

import androidx.annotation.DrawableRes
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

class IcaoErrorData(
    val title: String,
    @DrawableRes val image: Int,
    val header: String,
    val headerColor: Int = R.color.mid_sdk_palette_red,
    val description: String,
    val additionalDescription: String = "",
    val buttonText: String,
    val errorText: String = "",
    val buttonAction: () -> Unit,
    val toolbarAction: () -> Unit,
    val secondaryButtonText: String = "",
    val secondaryButtonAction: () -> Unit = {}
) {
    // False for the default empty errorText; any non-empty text, even a single space, makes it
    // true.
    fun hasError() = errorText.isNotEmpty()
    // Depends only on secondaryButtonText; the default secondaryButtonAction does nothing.
    fun hasSecondButton() = secondaryButtonText.isNotEmpty()
}
