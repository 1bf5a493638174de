/*
 * Supplies the argument-free navigation action to the disabled documents screen; the private
 * constructor leaves only the companion factory.
 */
package com.dramevik.mobileid.ui.main.mainactivity.gse.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dortavan.eid.R

class AMISDocumentFragmentDirections private constructor() {
  companion object {
    fun toDisabledDocumentsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toDisabledDocumentsFragment)
  }
}
