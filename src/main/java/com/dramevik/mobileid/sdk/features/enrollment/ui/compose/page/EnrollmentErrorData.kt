/*
 * Holds the texts, image, colors and callbacks an enrollment error page shows.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page

import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

internal class EnrollmentErrorData(
    val title: String,
    val image: Int,
    val header: String,
    val headerColor: Int = R.color.mid_sdk_palette_red,
    val description: String,
    val additionalDescription: String = "",
    val buttonText: String,
    val errorText: String = "",
    val buttonAction: () -> Unit,
    val toolbarAction: (() -> Unit)?,
    val secondaryButtonText: String = "",
    val secondaryButtonAction: () -> Unit = {}
) {
    // errorText defaults to empty, meaning no error message; any non-empty text makes this true.
    fun hasError(): Boolean = errorText.isNotEmpty()

    // The second button counts as present only with a non-empty label; its action defaults to a
    // no-op.
    fun hasSecondButton(): Boolean = secondaryButtonText.isNotEmpty()
}
