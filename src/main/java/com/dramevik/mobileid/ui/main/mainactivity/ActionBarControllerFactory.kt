/*
 * Builds an ActionBarController for Koin from two sources: the FragmentActivity passed by the
 * caller as parameter zero, and the OrientationProvider resolved from the scope.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import androidx.fragment.app.FragmentActivity

import com.dramevik.mobileid.common.sdk.OrientationProvider
import com.dramevik.mobileid.ui.main.ActionBarController

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ActionBarControllerFactory : (Scope, ParametersHolder) -> ActionBarController {

  /**
   * If parameter zero is missing or is not a FragmentActivity, the lookup fails before any
   * controller is made.
   */
  override operator fun invoke(scope: Scope, holder: ParametersHolder): ActionBarController =
      ActionBarController(
          holder.elementAt(0, FragmentActivity::class),
          scope.get<OrientationProvider>()
      )
}
