package com.dramevik.mobileid.onlinedatasharing.accept

import androidx.navigation.NavDirections
import com.dramevik.mid.error.errortype.ErrorDialogType
import com.dramevik.mobileid.onlinedatasharing.OnlineDataSharingNavigationDirections

class OnlineDataSharingAcceptFragmentDirections private constructor() {
    companion object {
        fun toError(tag: String, type: ErrorDialogType): NavDirections = OnlineDataSharingNavigationDirections.toError(
            tag,
            type
        )

        fun toPinLockedError(tag: String, type: ErrorDialogType): NavDirections = OnlineDataSharingNavigationDirections.toPinLockedError(
            tag,
            type
        )
    }
}
