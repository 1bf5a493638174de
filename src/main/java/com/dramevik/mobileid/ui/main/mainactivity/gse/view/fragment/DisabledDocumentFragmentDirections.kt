/*
 * Builds argument-free navigation directions for the toAmisDocumentsFragment action.
 */
package com.dramevik.mobileid.ui.main.mainactivity.gse.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dortavan.eid.R

/**
 * The private constructor means directions come only from the companion's factory.
 */
class DisabledDocumentFragmentDirections private constructor() {
    companion object {
        fun toAmisDocumentsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.toAmisDocumentsFragment)
    }
}
