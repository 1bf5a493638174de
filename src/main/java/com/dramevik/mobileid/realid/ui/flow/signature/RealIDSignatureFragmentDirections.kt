/*
 * Offers the signature screen's navigation targets as NavDirections factories: review is a bare
 * action id with no arguments, while document removal forwards flow and flowType unchanged to the
 * graph-wide directions.
 */
package com.dramevik.mobileid.realid.ui.flow.signature

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.RealIdFillingNavigationDirections

class RealIDSignatureFragmentDirections private constructor() {
    companion object {
        fun toApplicationReviewFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.toApplicationReviewFragment)

        fun globalToRemoveDocument(flow: String, flowType: FlowType): NavDirections =
                RealIdFillingNavigationDirections.globalToRemoveDocument(flow, flowType)
    }
}
