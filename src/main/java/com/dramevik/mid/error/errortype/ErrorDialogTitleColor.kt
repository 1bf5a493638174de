package com.dramevik.mid.error.errortype

/**
 * The error dialogs of this package share the title colours of the app's error screens.
 */
typealias ErrorDialogTitleColor = com.dramevik.mobileid.ui.errors.ErrorDialogTitleColor
