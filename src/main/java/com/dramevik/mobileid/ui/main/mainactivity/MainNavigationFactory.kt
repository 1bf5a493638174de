/*
 * Builds a MainNavigation for Koin around the BottomNavigationView passed as parameter zero and
 * resolves nothing from the scope.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dramevik.mobileid.ui.main.mainactivity.navigation.MainNavigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainNavigationFactory: (Scope, ParametersHolder) -> MainNavigation {

  override fun invoke(scope: Scope, holder: ParametersHolder): MainNavigation =
      MainNavigation(holder.elementAt(0, BottomNavigationView::class))
}
