package com.dramevik.mobileid.realid.ui.flow.sendapplication

import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.RealIdFillingNavigationDirections

/**
 * Exposes the global remove-document action under this dialog's directions class. It delegates to
 * RealIdFillingNavigationDirections and passes flow and flowType through unchanged.
 */
class RealIDSendApplicationDeclineDialogFragmentDirections {
    companion object {
        fun globalToRemoveDocument(flow: String, flowType: FlowType): NavDirections =
            RealIdFillingNavigationDirections.globalToRemoveDocument(flow, flowType)
    }
}
