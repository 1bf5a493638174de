/*
 * Pairs a string resource label with the action its button triggers. It is Serializable so it can
 * travel inside an ErrorDialogType.
 */
package com.dramevik.mobileid.ui.errors

import androidx.annotation.StringRes

import java.io.Serializable

class ErrorButton(@StringRes val label: Int, val action: ErrorAction) : Serializable
