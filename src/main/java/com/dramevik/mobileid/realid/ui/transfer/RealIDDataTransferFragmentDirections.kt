/*
 * Builds the argument-free navigation action with id R.id.toCongratulationsFragment; the private
 * constructor leaves the companion function as the only entry.
 */
package com.dramevik.mobileid.realid.ui.transfer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dramevik.mobileid.realid.R

class RealIDDataTransferFragmentDirections private constructor() {
    companion object {
        fun toCongratulationsFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.toCongratulationsFragment)
        }
    }
}
