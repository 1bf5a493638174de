/*
 * Carries two callbacks, one for a toolbar action and one for a button.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose.page

class NoInternetErrorData(val toolbarAction: () -> Unit, val buttonAction: () -> Unit)
