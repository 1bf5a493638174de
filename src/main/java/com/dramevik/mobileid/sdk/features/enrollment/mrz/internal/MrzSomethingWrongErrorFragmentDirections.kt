/*
 * Holds this error screen's navigation directions, wrapping the to_mrz_tutorial action id as an
 * action that carries no arguments.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R

class MrzSomethingWrongErrorFragmentDirections {
    companion object {
        fun toMrzTutorial(): NavDirections =
            ActionOnlyNavDirections(R.id.to_mrz_tutorial)
    }
}
