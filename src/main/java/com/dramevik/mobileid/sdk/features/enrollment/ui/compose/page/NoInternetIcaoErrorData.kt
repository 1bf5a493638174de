/*
 * Holds the toolbar and button callbacks that NoConnectionIcaoError passes to IcaoError.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page

class NoInternetIcaoErrorData(
    val toolbarAction: () -> Unit,
    val buttonAction: () -> Unit
)
