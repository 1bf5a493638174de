/*
 * Exposes the two navigation actions from the PIN-locked error screen. Each forwards its tag and
 * ErrorDialogType unchanged to OnlineDataSharingNavigationDirections.
 */
package com.dramevik.mobileid.onlinedatasharing.errors

import androidx.navigation.NavDirections
import com.dramevik.mid.error.errortype.ErrorDialogType
import com.dramevik.mobileid.onlinedatasharing.OnlineDataSharingNavigationDirections

/**
 * The private constructor leaves only the companion functions for callers to use.
 */
class PinLockedErrorFragmentDirections private constructor() {
     companion object {       fun toError(tag: String, type: ErrorDialogType): NavDirections =
            OnlineDataSharingNavigationDirections.toError(tag, type)
     fun toPinLockedError(tag: String, type: ErrorDialogType): NavDirections =
            OnlineDataSharingNavigationDirections.toPinLockedError(tag, type)
  }
}
