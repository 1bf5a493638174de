/*
 * Builds the navigation actions that leave the send-application screen. Two are action-only
 * directions identified by an action id. The removal action passes flow and flowType on to the
 * filling-navigation graph's global action, which packages the arguments.
 */
package com.dramevik.mobileid.realid.ui.flow.sendapplication

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.RealIdFillingNavigationDirections

class RealIDSendApplicationFragmentDirections {
    companion object {
        fun toDataTransferFragment(): NavDirections = ActionOnlyNavDirections(R.id.toDataTransferFragment)
        fun toDeclineDialog(): NavDirections = ActionOnlyNavDirections(R.id.toDeclineDialog)
        fun globalToRemoveDocument(
            flow: String,
            flowType: FlowType
        ): NavDirections = RealIdFillingNavigationDirections.globalToRemoveDocument(
            flow,
            flowType
        )
    }
}
