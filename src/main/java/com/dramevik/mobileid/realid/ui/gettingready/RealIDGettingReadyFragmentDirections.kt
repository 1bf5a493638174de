/*
 * Supplies the navigation targets for the getting-ready screen: toRequirementsFragment wraps the
 * toRequirementsFragment action id with no arguments, and globalToRemoveDocument passes flow and
 * flowType straight through to RealIdFillingNavigationDirections.
 */
package com.dramevik.mobileid.realid.ui.gettingready

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.RealIdFillingNavigationDirections

class RealIDGettingReadyFragmentDirections {
    companion object {
        fun toRequirementsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.toRequirementsFragment)

        fun globalToRemoveDocument(flow: String, flowType: FlowType): NavDirections =
                RealIdFillingNavigationDirections.globalToRemoveDocument(flow, flowType)
    }
}
