/*
 * Supplies the argument-free navigation action to the disabled notifications screen; the private
 * constructor leaves only the companion factory.
 */
package com.dramevik.mobileid.ui.main.mainactivity.gse.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dortavan.eid.R

class AMISNotificationFragmentDirections private constructor() {
  companion object {
    fun toDisabledNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toDisabledNotificationsFragment)
  }
}
