/*
 * Provides the action to the failure screen as a NavDirections value that carries no arguments.
 */
package com.dramevik.mobileid.ui.biometric.enrollment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dortavan.eid.R

class BiometricEnrollFragmentDirections {

    companion object {
        fun toFailureScreen(): NavDirections {
            return ActionOnlyNavDirections(R.id.toFailureScreen)
        }
    }
}
