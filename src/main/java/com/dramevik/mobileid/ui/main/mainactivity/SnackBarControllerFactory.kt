/*
 * Builds a SnackBarController for Koin from a SnackBar made of the two Views passed as parameters
 * zero and one, plus the ResourcesProvider resolved from the scope.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.view.View

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.ui.main.SnackBar
import com.dramevik.mobileid.ui.main.SnackBarController

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SnackBarControllerFactory: (Scope, ParametersHolder) -> SnackBarController {

  override operator fun invoke(scope: Scope, holder: ParametersHolder): SnackBarController {
      // The snack bar is built from the parameters before the resources provider is resolved
      val snackBar = SnackBar(
          holder.elementAt(0, View::class),
          holder.elementAt(1, View::class))
      // The constructor takes the resources provider first and the snack bar second, the reverse
      // of the order in which they are built.
      return SnackBarController(
          scope.get<ResourcesProvider>(),
          snackBar
      )
  }
}
