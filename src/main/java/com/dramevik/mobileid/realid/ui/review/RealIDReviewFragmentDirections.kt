/*
 * Builds the NavDirections for the actions that leave the review screen. Most carry no arguments.
 * The signature action passes an isAfterScan flag, and removing a document delegates to the
 * filling graph's global action.
 */
package com.dramevik.mobileid.realid.ui.review

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.RealIdFillingNavigationDirections

/**
 * The private constructor leaves only the companion functions and the nested data class as ways to
 * get directions.
 */
class RealIDReviewFragmentDirections private constructor() {
    data class ToApplicationSignature(val isAfterScan: Boolean = true) : NavDirections {
        override val actionId: Int = R.id.toApplicationSignature
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This key has to match the argument name the signature destination declares, or
                // the flag will not reach it.
                result.putBoolean("isAfterScan", this.isAfterScan)
                return result
            }
    }

    companion object {
        fun toScannedDocuments(): NavDirections =
            ActionOnlyNavDirections(R.id.toScannedDocuments)

        fun toSurveyQuestions(): NavDirections =
            ActionOnlyNavDirections(R.id.toSurveyQuestions)

        /**
         * With no argument given, isAfterScan is true, the same as the data class default.
         */
        fun toApplicationSignature(isAfterScan: Boolean = true):
                NavDirections = ToApplicationSignature(isAfterScan)

        fun toSendApplication(): NavDirections =
            ActionOnlyNavDirections(R.id.toSendApplication)

        fun globalToRemoveDocument(
            flow: String,
            flowType: FlowType
        ): NavDirections =
            RealIdFillingNavigationDirections.globalToRemoveDocument(flow, flowType)
    }
}
