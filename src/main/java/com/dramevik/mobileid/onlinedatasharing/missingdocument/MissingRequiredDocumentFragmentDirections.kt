/*
 * Exposes two navigation actions from the missing-document screen. Both pass the tag and error
 * type unchanged to the shared graph's error and PIN-locked-error directions.
 */
package com.dramevik.mobileid.onlinedatasharing.missingdocument

import androidx.navigation.NavDirections
import com.dramevik.mid.error.errortype.ErrorDialogType
import com.dramevik.mobileid.onlinedatasharing.OnlineDataSharingNavigationDirections

class MissingRequiredDocumentFragmentDirections private constructor() {
  companion object {
    public fun toError(tag: String, type: ErrorDialogType): NavDirections =
        OnlineDataSharingNavigationDirections.toError(tag,type)

    public fun toPinLockedError(tag: String, type: ErrorDialogType): NavDirections =
        OnlineDataSharingNavigationDirections.toPinLockedError(tag,type)
  }
}
