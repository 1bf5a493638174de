/*
 * Builds the route to the error dialog by passing tag and type to
 * UnenrollNavigationDirections.toError.
 */
package com.dramevik.mobileid.ui.errors

import androidx.navigation.NavDirections

import com.dortavan.eid.UnenrollNavigationDirections

public class ErrorDialogFragmentDirections {
  public companion object {
    public fun toError(tag: String, type: ErrorDialogType): NavDirections =
        UnenrollNavigationDirections.toError(tag, type)
  }
}
