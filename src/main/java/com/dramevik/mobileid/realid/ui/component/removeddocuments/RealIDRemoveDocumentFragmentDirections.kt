/*
 * Lists the navigation actions that leave the remove-document screen. Five of them go to other
 * flows by action id and carry no arguments, and one global action requires a flow and a FlowType.
 */
package com.dramevik.mobileid.realid.ui.component.removeddocuments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.RealIdFillingNavigationDirections

/**
 * The private constructor means callers reach these actions only through the companion object.
 */
class RealIDRemoveDocumentFragmentDirections private constructor() {
    companion object {
        fun toSocialSecurityNumberFlow(): NavDirections = ActionOnlyNavDirections(R.id.toSocialSecurityNumberFlow)

        fun toLegalPresenceFlow(): NavDirections = ActionOnlyNavDirections(R.id.toLegalPresenceFlow)

        fun toTwoProofsOfResidencyFlow(): NavDirections = ActionOnlyNavDirections(R.id.toTwoProofsOfResidencyFlow)

        fun toNameChangeFlow(): NavDirections = ActionOnlyNavDirections(R.id.toNameChangeFlow)

        fun toOneProofOfIdentityFlow(): NavDirections = ActionOnlyNavDirections(R.id.toOneProofOfIdentityFlow)

        /**
         * Delegates to RealIdFillingNavigationDirections, which builds the action with the same
         * flow and FlowType pair this screen takes as arguments.
         */
        fun globalToRemoveDocument(flow: String, flowType: FlowType): NavDirections =
                RealIdFillingNavigationDirections.globalToRemoveDocument(flow, flowType)
    }
}
